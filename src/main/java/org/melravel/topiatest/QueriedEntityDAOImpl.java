package org.melravel.topiatest;

/**
 * DAO for <b>{@link QueriedEntity}</b>
 *
 */
public class QueriedEntityDAOImpl<E extends QueriedEntity> extends QueriedEntityDAOAbstract<E> {

} //QueriedEntityDAOImpl
