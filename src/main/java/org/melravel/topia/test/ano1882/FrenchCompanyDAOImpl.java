/*
 * Adds nothing to FrenchCompanyDAOAbstract; FrenchCompanyDAO fixes its type parameter.
 */
package org.melravel.topia.test.ano1882;

public class FrenchCompanyDAOImpl<E extends FrenchCompany> extends FrenchCompanyDAOAbstract<E> {
}
