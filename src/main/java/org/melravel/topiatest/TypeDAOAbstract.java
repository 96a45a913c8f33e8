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
 * DAO for <b>{@link Type}</b>
 *
 */
public abstract class TypeDAOAbstract<E extends Type> extends TopiaDAOImpl<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) Type.class;
    }

    @Override
    public TopiaTestDAOHelper.TopiaTestEntityEnum getTopiaEntityEnum() {
        return TopiaTestDAOHelper.TopiaTestEntityEnum.Type;
    }

    /**
     * Clears the type of every Product of this Type before removing it.
     */
    @Override
    public void delete(E entity) throws TopiaException {
        for (Product item : findUsages(Product.class, entity)) {
            item.setType(null);
        }
        super.delete(entity);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) throws TopiaException {
        // Only a Product references a Type, through its type property.
        List<U> result = new ArrayList<U>();
        if (type == Product.class) {
            List tmp = getContext().getDAO(Product.class).findAllByProperty(Product.PROPERTY_TYPE, entity);
            result.addAll(tmp);
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // The key is left out when no Product uses the Type.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
        List<? extends TopiaEntity> list = findUsages(Product.class, entity);
        if (!list.isEmpty()) {
            result.put(Product.class, list);
        }
        return result;
    }
} //TypeDAOAbstract
