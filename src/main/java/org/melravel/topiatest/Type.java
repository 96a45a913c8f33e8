package org.melravel.topiatest;

import org.melravel.topia.persistence.TopiaEntity;

/**
 * The Type entity.
 *
 * @see Type
 */
public interface Type extends TopiaEntity {

    /** Name of property {@code name}. */
    String PROPERTY_NAME = "name";

    /**
     * Set value of property {@code name}.
     *
     * @param value new value for property {@code name}
     * @see PropertyChangeSupport
     */
    void setName(String value);

    /**
     * Get value of property {@code name}.
     *
     * @return value of property {@code name}
     * @see PropertyChangeSupport
     */
    String getName();
} //Type
