/*
 * Records the walk made by an entity's accept as strings in the list itself, so a test can compare
 * the whole sequence with one expected list.
 */
package org.melravel.topia.persistence;

import java.util.ArrayList;

/**
 * Keeps each call of an accept method as "start", "name:Type=value", "name:Collection<Type>=value"
 * or "end".
 */
public class RecordingVisitor extends ArrayList<String> implements EntityVisitor {

    @Override
    public void start(TopiaEntity entity) {
        add("start");
    }

    @Override
    public void visit(TopiaEntity entity, String propertyName, Class<?> type, Object value) {
        // Uses plain concatenation, so null shows as null and a collection as its toString, such
        // as [B].
        add(propertyName + ":" + type.getSimpleName() + "=" + value);
    }

    @Override
    public void visit(TopiaEntity entity, String propertyName, Class<?> collectionType, Class<?> type, Object value) {
        add(propertyName + ":" + collectionType.getSimpleName() + "<" + type.getSimpleName() + ">=" + value);
    }

    @Override
    public void end(TopiaEntity entity) {
        add("end");
    }

}
