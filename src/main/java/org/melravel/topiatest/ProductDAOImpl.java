package org.melravel.topiatest;

/**
 * DAO for <b>{@link Product}</b>
 *
 */
public class ProductDAOImpl<E extends Product> extends ProductDAOAbstract<E> {

} //ProductDAOImpl
