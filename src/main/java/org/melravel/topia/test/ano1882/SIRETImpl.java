/*
 * Concrete SIRET entity whose state and behaviour come from SIRETAbstract.
 */
package org.melravel.topia.test.ano1882;

public class SIRETImpl extends SIRETAbstract {

    private static final long serialVersionUID = 3761180116348133683L;

}
