package org.melravel.topia.persistence;

import org.melravel.topia.TopiaException;

/**
 * Visits the properties of an entity, in the order its accept method gives them.
 */
public interface EntityVisitor {

    void start(TopiaEntity entity) throws TopiaException;

    void visit(TopiaEntity entity, String propertyName, Class<?> type, Object value) throws TopiaException;

    void visit(TopiaEntity entity, String propertyName, Class<?> collectionType, Class<?> type, Object value) throws TopiaException;

    void end(TopiaEntity entity) throws TopiaException;

}
