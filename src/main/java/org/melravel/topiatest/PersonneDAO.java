package org.melravel.topiatest;

/**
 * DAO for <b>{@link Personne}</b>
 *
 */
public class PersonneDAO extends PersonneDAOImpl<Personne> {

} //PersonneDAO
