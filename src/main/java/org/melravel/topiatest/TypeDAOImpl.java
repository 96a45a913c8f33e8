package org.melravel.topiatest;

/**
 * DAO for <b>{@link Type}</b>
 *
 */
public class TypeDAOImpl<E extends Type> extends TypeDAOAbstract<E> {

} //TypeDAOImpl
