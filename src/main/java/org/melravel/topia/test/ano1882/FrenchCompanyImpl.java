/*
 * Concrete company entity; all fields and behaviour come from FrenchCompanyAbstract.
 */
package org.melravel.topia.test.ano1882;

public class FrenchCompanyImpl extends FrenchCompanyAbstract {

    private static final long serialVersionUID = 7148954459255944757L;

}
