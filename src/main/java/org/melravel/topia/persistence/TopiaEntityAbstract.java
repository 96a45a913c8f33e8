/*
 * Gives entities their topiaId and four listener lists, one each for pre-write, post-write,
 * pre-read and post-read events. Subclass setters and getters call the protected fire methods
 * around each field access. A pre-event listener that vetoes throws before the field is touched,
 * and post-events go out afterwards. Each list stays null until its first add, so firing with no
 * listeners does nothing.
 */
package org.melravel.topia.persistence;

import java.beans.IndexedPropertyChangeEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the topiaId and the listeners of an entity. Every fire reaches every listener of its
 * kind, also when the old and new values are equal. A veto from a pre-write or pre-read listener
 * stops the write or read as an IllegalStateException.
 */
public abstract class TopiaEntityAbstract implements TopiaEntity {

    private static final long serialVersionUID = 1L;

    private String topiaId;

    /**
     * Transient, so a deserialized entity keeps its topiaId but starts again with no listeners at
     * all.
     */
    private transient List<VetoableChangeListener> preWriteListeners;

    private transient List<PropertyChangeListener> postWriteListeners;

    private transient List<VetoableChangeListener> preReadListeners;

    private transient List<PropertyChangeListener> postReadListeners;

    @Override
    public String getTopiaId() {
        return topiaId;
    }

    @Override
    public void setTopiaId(String topiaId) {
        // TopiaDAOImpl.create calls this and overwrites any id already present.
        this.topiaId = topiaId;
    }

    @Override
    public void addVetoableChangeListener(VetoableChangeListener listener) {
        preWriteListeners = add(preWriteListeners, listener);
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        postWriteListeners = add(postWriteListeners, listener);
    }

    @Override
    public void addVetoableListener(VetoableChangeListener listener) {
        preReadListeners = add(preReadListeners, listener);
    }

    @Override
    public void addPropertyListener(PropertyChangeListener listener) {
        postReadListeners = add(postReadListeners, listener);
    }

    /**
     * Callers fire this before assigning the field, so a veto leaves the old value in place and
     * the exception leaves the setter.
     */
    protected void fireOnPreWrite(String propertyName, Object oldValue, Object newValue) {
        fireVetoable(preWriteListeners, new PropertyChangeEvent(this, propertyName, oldValue, newValue));
    }

    protected void fireOnPostWrite(String propertyName, Object oldValue, Object newValue) {
        fire(postWriteListeners, new PropertyChangeEvent(this, propertyName, oldValue, newValue));
    }

    /**
     * Like the plain post-write, but it sends an IndexedPropertyChangeEvent that also carries the
     * given index. There is no indexed pre-write.
     */
    protected void fireOnPostWrite(String propertyName, int index, Object oldValue, Object newValue) {
        fire(postWriteListeners, new IndexedPropertyChangeEvent(this, propertyName, oldValue, newValue, index));
    }

    /** Read events carry the value read as both their old and new value. */
    protected void fireOnPreRead(String propertyName, Object value) {
        fireVetoable(preReadListeners, new PropertyChangeEvent(this, propertyName, value, value));
    }

    protected void fireOnPostRead(String propertyName, Object value) {
        fire(postReadListeners, new PropertyChangeEvent(this, propertyName, value, value));
    }

    /**
     * Creates the list on first use. Duplicates are kept, so a listener added twice hears each
     * event twice.
     */
    private static <L> List<L> add(List<L> listeners, L listener) {
        List<L> result = listeners == null ? new ArrayList<>() : listeners;
        result.add(listener);
        return result;
    }

    /**
     * Stops at the first veto, so later listeners are not called. The checked
     * PropertyVetoException becomes an unchecked IllegalStateException with the same message, so
     * setters and getters need not declare it.
     */
    private static void fireVetoable(List<VetoableChangeListener> listeners, PropertyChangeEvent event) {
        if (listeners == null) {
            return;
        }
        for (VetoableChangeListener listener : listeners) {
            try {
                listener.vetoableChange(event);
            } catch (PropertyVetoException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
    }

    /**
     * Nothing can veto here. A listener that throws a runtime exception ends the loop, after the
     * field has already changed.
     */
    private static void fire(List<PropertyChangeListener> listeners, PropertyChangeEvent event) {
        if (listeners == null) {
            return;
        }
        for (PropertyChangeListener listener : listeners) {
            listener.propertyChange(event);
        }
    }

}
