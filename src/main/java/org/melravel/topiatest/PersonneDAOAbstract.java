/*
 * Gives the Personne DAO its entity class, its TopiaTestEntityEnum constant and typed finders, one
 * single-result and one list form per property. Each finder passes a property name string to an
 * inherited lookup: findByProperty or findAllByProperty for single-valued properties, findContains
 * or findAllContains for the otherNames and title collections. These strings must match the
 * property names PersonneAbstract sends to visitors and listeners. findUsages and findAllUsages
 * return new empty containers.
 */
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
        // Unchecked cast: it returns Personne.class even when E is a narrower type.
        return (Class<E>) Personne.class;
    }

    /**
     * Ties this DAO to the Personne entry of the helper's entity enum.
     */
    @Override
    public TopiaTestDAOHelper.TopiaTestEntityEnum getTopiaEntityEnum() {
        return TopiaTestDAOHelper.TopiaTestEntityEnum.Personne;
    }

    /**
     * Looks up by the name property, delegating to findByProperty.
     */
    public E findByName(String v) throws TopiaException {
        return findByProperty("name", v);
    }

    public List<E> findAllByName(String v) throws TopiaException {
        return findAllByProperty("name", v);
    }

    /**
     * Collection properties use the contains lookup, matching entities whose otherNames holds the
     * given string.
     */
    public E findContainsOtherNames(String v) throws TopiaException {
        return findContains("otherNames", v);
    }

    public List<E> findAllContainsOtherNames(String v) throws TopiaException {
        return findAllContains("otherNames", v);
    }

    public E findByGender(Gender v) throws TopiaException {
        return findByProperty("gender", v);
    }

    public List<E> findAllByGender(Gender v) throws TopiaException {
        return findAllByProperty("gender", v);
    }

    public E findByOtherGender(Gender v) throws TopiaException {
        return findByProperty("otherGender", v);
    }

    public List<E> findAllByOtherGender(Gender v) throws TopiaException {
        return findAllByProperty("otherGender", v);
    }

    public E findByAddress(Address v) throws TopiaException {
        return findByProperty("address", v);
    }

    public List<E> findAllByAddress(Address v) throws TopiaException {
        return findAllByProperty("address", v);
    }

    public E findContainsTitle(Title v) throws TopiaException {
        return findContains("title", v);
    }

    public List<E> findAllContainsTitle(Title v) throws TopiaException {
        return findAllContains("title", v);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        List<U> result = new ArrayList<U>();
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>();
        return result;
    }
} //PersonneDAOAbstract
