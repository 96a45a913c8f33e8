/*
 * Concrete SIREN entity whose state and behaviour come from SIRENAbstract.
 */
package org.melravel.topia.test.ano1882;

public class SIRENImpl extends SIRENAbstract {

    private static final long serialVersionUID = 7148446696105665637L;

}
