package org.melravel.topiatest;

/**
 * DAO for <b>{@link Store}</b>
 *
 */
public class StoreDAO extends StoreDAOImpl<Store> {

} //StoreDAO
