package org.melravel.topia.persistence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;

import org.melravel.topia.TopiaContext;
import org.melravel.topia.TopiaException;
import org.melravel.topia.TopiaTestDAOHelper;

/**
 * Base of every DAO. It keeps its entities in memory, in creation order. Lookups read property
 * values through the entity's accept method, so they fire no read events and use the names that
 * accept gives.
 */
public abstract class TopiaDAOImpl<E extends TopiaEntity> {

    private final Map<String, E> entities = new LinkedHashMap<>();

    private TopiaContext context;

    public abstract Class<E> getEntityClass();

    public abstract TopiaTestDAOHelper.TopiaTestEntityEnum getTopiaEntityEnum();

    /**
     * Find all entities of the given type using the entity.
     */
    public abstract <U extends TopiaEntity> List<U> findUsages(Class<U> entityType, E entity) throws TopiaException;

    /**
     * Find all entities using the entity, by type; a type with no usage has no key.
     */
    public abstract Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException;

    public TopiaContext getContext() {
        return context;
    }

    /** Binds this DAO to the context that made it. */
    public void setContext(TopiaContext context) {
        this.context = context;
    }

    /** Gives the entity a new unique topiaId and stores it. */
    public E create(E entity) throws TopiaException {
        entity.setTopiaId(getEntityClass().getName() + "#" + UUID.randomUUID());
        entities.put(entity.getTopiaId(), entity);
        return entity;
    }

    public void delete(E entity) throws TopiaException {
        entities.remove(entity.getTopiaId());
    }

    public List<E> findAll() throws TopiaException {
        return new ArrayList<>(entities.values());
    }

    /** The first entity whose property equals the value, or null. */
    public E findByProperty(String propertyName, Object value) throws TopiaException {
        return first(findAllByProperty(propertyName, value));
    }

    public List<E> findAllByProperty(String propertyName, Object value) throws TopiaException {
        return findAllByProperties(propertyName, value);
    }

    /**
     * Every entity whose property equals the value, and whose further properties, given as
     * name/value pairs, equal theirs.
     */
    public List<E> findAllByProperties(String propertyName, Object value, Object... others) throws TopiaException {
        return select(properties -> {
            boolean match = Objects.equals(properties.get(propertyName), value);
            for (int i = 0; match && i < others.length; i += 2) {
                match = Objects.equals(properties.get((String) others[i]), others[i + 1]);
            }
            return match;
        });
    }

    /** The first entity whose collection property contains the value, or null. */
    public E findContains(String propertyName, Object value) throws TopiaException {
        return first(findAllContains(propertyName, value));
    }

    public List<E> findAllContains(String propertyName, Object value) throws TopiaException {
        return select(properties -> properties.get(propertyName) instanceof Collection<?> collection
                && collection.contains(value));
    }

    private List<E> select(Predicate<Map<String, Object>> test) throws TopiaException {
        List<E> result = new ArrayList<>();
        for (E entity : entities.values()) {
            if (test.test(properties(entity))) {
                result.add(entity);
            }
        }
        return result;
    }

    private E first(List<E> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static Map<String, Object> properties(TopiaEntity entity) throws TopiaException {
        Map<String, Object> result = new HashMap<>();
        entity.accept(new EntityVisitor() {
            @Override
            public void start(TopiaEntity entity) {
            }

            @Override
            public void visit(TopiaEntity entity, String propertyName, Class<?> type, Object value) {
                result.put(propertyName, value);
            }

            @Override
            public void visit(TopiaEntity entity, String propertyName, Class<?> collectionType, Class<?> type, Object value) {
                result.put(propertyName, value);
            }

            @Override
            public void end(TopiaEntity entity) {
            }
        });
        return result;
    }

}
