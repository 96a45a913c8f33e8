package org.melravel.topiatest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melravel.topia.TopiaException;
import org.melravel.topia.TopiaTestDAOHelper;
import org.melravel.topia.persistence.TopiaEntity;
import org.melravel.topiatest.deletetest.Party2DAOImpl;

/**
 * DAO for <b>{@link Personne}</b>
 *
 */
public abstract class PersonneDAOAbstract<E extends Personne> extends Party2DAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Cast through raw Class because Personne.class is Class<Personne>, not Class<E>. The cast
        // is unchecked.
        return (Class<E>) (Class) Personne.class;
    }

    @Override
    public TopiaTestDAOHelper.TopiaTestEntityEnum getTopiaEntityEnum() {
        return TopiaTestDAOHelper.TopiaTestEntityEnum.Personne;
    }

    public E findByName(String v) throws TopiaException {
        // Unchecked cast. A subclass bound to a narrower E gets whatever entity the property
        // lookup returns.
        E result = (E) findByProperty("name", v);
        return result;
    }

    public List<E> findAllByName(String v) throws TopiaException {
        List<E> result = (List<E>) findAllByProperty("name", v);
        return result;
    }

    /**
     * otherNames is a collection, so the match is by membership through findContains rather than
     * by equality.
     */
    public E findContainsOtherNames(String v) throws TopiaException {
        E result = (E) findContains("otherNames", v);
        return result;
    }

    public List<E> findAllContainsOtherNames(String v) throws TopiaException {
        List<E> result = (List<E>) findAllContains("otherNames", v);
        return result;
    }

    public E findByGender(Gender v) throws TopiaException {
        E result = (E) findByProperty("gender", v);
        return result;
    }

    public List<E> findAllByGender(Gender v) throws TopiaException {
        List<E> result = (List<E>) findAllByProperty("gender", v);
        return result;
    }

    public E findByOtherGender(Gender v) throws TopiaException {
        E result = (E) findByProperty("otherGender", v);
        return result;
    }

    public List<E> findAllByOtherGender(Gender v) throws TopiaException {
        List<E> result = (List<E>) findAllByProperty("otherGender", v);
        return result;
    }

    public E findByAddress(Address v) throws TopiaException {
        E result = (E) findByProperty("address", v);
        return result;
    }

    public List<E> findAllByAddress(Address v) throws TopiaException {
        List<E> result = (List<E>) findAllByProperty("address", v);
        return result;
    }

    /**
     * Matches persons whose title collection contains v.
     */
    public E findContainsTitle(Title v) throws TopiaException {
        E result = (E) findContains("title", v);
        return result;
    }

    public List<E> findAllContainsTitle(Title v) throws TopiaException {
        List<E> result = (List<E>) findAllContains("title", v);
        return result;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        // Nothing is searched, so this always returns an empty, mutable list whatever the type.
        List<U> result = new ArrayList<U>();
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Always returns an empty, mutable map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>();
        return result;
    }
} //PersonneDAOAbstract
