/*
 * Concrete SIREN DAO; all behaviour is inherited from SIRENDAOAbstract.
 */
package org.melravel.topia.test.ano1882;

public class SIRENDAOImpl<E extends SIREN> extends SIRENDAOAbstract<E> {
}
