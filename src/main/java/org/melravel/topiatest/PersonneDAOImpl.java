package org.melravel.topiatest;

/**
 * DAO for <b>{@link Personne}</b>
 *
 */
public class PersonneDAOImpl<E extends Personne> extends PersonneDAOAbstract<E> {

} //PersonneDAOImpl
