package org.melravel.topiatest;

/**
 * DAO for <b>{@link Type}</b>
 *
 */
public class TypeDAO extends TypeDAOImpl<Type> {

} //TypeDAO
