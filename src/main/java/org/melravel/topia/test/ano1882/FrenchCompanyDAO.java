/*
 * Binds the generic company DAO to FrenchCompany, with no added behaviour.
 */
package org.melravel.topia.test.ano1882;

public class FrenchCompanyDAO extends FrenchCompanyDAOImpl<FrenchCompany> {
}
