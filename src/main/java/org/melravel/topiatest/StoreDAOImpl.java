package org.melravel.topiatest;

/**
 * DAO for <b>{@link Store}</b>
 *
 */
public class StoreDAOImpl<E extends Store> extends StoreDAOAbstract<E> {

} //StoreDAOImpl
