package org.melravel.topia.persistence;

import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;
import java.io.Serializable;
import java.util.List;

import org.melravel.topia.TopiaException;

/**
 * An entity kept by a DAO, identified by its topiaId. Listeners hear the four events that the
 * generated classes fire around each write and read.
 */
public interface TopiaEntity extends Serializable {

    String getTopiaId();

    void setTopiaId(String topiaId);

    void accept(EntityVisitor visitor) throws TopiaException;

    List<TopiaEntity> getAggregate() throws TopiaException;

    List<TopiaEntity> getComposite() throws TopiaException;

    /** Hears each write before it happens, and may veto it. */
    void addVetoableChangeListener(VetoableChangeListener listener);

    /** Hears each write after it happened. */
    void addPropertyChangeListener(PropertyChangeListener listener);

    /** Hears each read before it happens, and may veto it. */
    void addVetoableListener(VetoableChangeListener listener);

    /** Hears each read after it happened. */
    void addPropertyListener(PropertyChangeListener listener);

}
