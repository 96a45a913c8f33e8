package org.melravel.topiatest;

/**
 * DAO for <b>{@link Product}</b>
 *
 */
public class ProductDAO extends ProductDAOImpl<Product> {

} //ProductDAO
