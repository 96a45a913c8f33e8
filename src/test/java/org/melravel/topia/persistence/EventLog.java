/*
 * Attaches to all four listener channels of one entity and keeps one string per event, in arrival
 * order, in the list itself. It also keeps the raw event in events, so tests can check both the
 * sequence and the old or new values.
 */
package org.melravel.topia.persistence;

import java.beans.IndexedPropertyChangeEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens to the four events of an entity and keeps them in order, each as "kind name[index]".
 */
public class EventLog extends ArrayList<String> {

    public final List<PropertyChangeEvent> events = new ArrayList<>();

    public EventLog(TopiaEntity entity) {
        entity.addVetoableChangeListener(event -> add("preWrite", event));
        entity.addPropertyChangeListener(event -> add("postWrite", event));
        entity.addVetoableListener(event -> add("preRead", event));
        entity.addPropertyListener(event -> add("postRead", event));
    }

    private void add(String kind, PropertyChangeEvent event) {
        add(kind + " " + event.getPropertyName()
                + (event instanceof IndexedPropertyChangeEvent indexed ? "[" + indexed.getIndex() + "]" : ""));
        events.add(event);
    }

    @Override
    public void clear() {
        super.clear();
        events.clear();
    }

}
