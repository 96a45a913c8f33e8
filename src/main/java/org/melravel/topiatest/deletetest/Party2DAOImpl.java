package org.melravel.topiatest.deletetest;

import org.melravel.topia.persistence.TopiaDAOImpl;

/**
 * DAO base for <b>{@link Party2}</b> entities
 *
 */
public abstract class Party2DAOImpl<E extends Party2> extends TopiaDAOImpl<E> {

} //Party2DAOImpl
