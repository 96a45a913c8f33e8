package org.melravel.topiatest;

/**
 * DAO for <b>{@link QueriedEntity}</b>
 *
 */
public class QueriedEntityDAO extends QueriedEntityDAOImpl<QueriedEntity> {

} //QueriedEntityDAO
