/*
 * Concrete SIRET DAO; all behaviour is inherited from SIRETDAOAbstract.
 */
package org.melravel.topia.test.ano1882;

public class SIRETDAOImpl<E extends SIRET> extends SIRETDAOAbstract<E> {
}
