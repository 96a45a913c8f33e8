/*
 * DAO base for Product. It names Product as its entity class and enum constant, and it reports no
 * usages because it returns empty results.
 */
package org.melravel.topiatest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melravel.topia.TopiaException;
import org.melravel.topia.TopiaTestDAOHelper;
import org.melravel.topia.persistence.TopiaDAOImpl;
import org.melravel.topia.persistence.TopiaEntity;

/**
 * DAO for <b>{@link Product}</b>
 *
 */
public abstract class ProductDAOAbstract<E extends Product> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        // Returns the Product interface even when E is a subtype, so create gives ids the form
        // "org.melravel.topiatest.Product#" followed by a UUID.
        return (Class<E>) Product.class;
    }

    @Override
    public TopiaTestDAOHelper.TopiaTestEntityEnum getTopiaEntityEnum() {
        return TopiaTestDAOHelper.TopiaTestEntityEnum.Product;
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        // No entity references a Product, so this always returns an empty list.
        List<U> result = new ArrayList<U>();
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // An empty map fits the base contract that a type with no usage has no key.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>();
        return result;
    }
} //ProductDAOAbstract
