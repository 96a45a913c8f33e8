package org.melravel.topiatest;

import org.melravel.topia.persistence.TopiaEntity;

/**
 * The QueriedEntity entity.
 *
 * @see QueriedEntity
 */
public interface QueriedEntity extends TopiaEntity {

    /** Name of property {@code testAdd}. */
    String PROPERTY_TEST_ADD = "testAdd";

    /**
     * Set value of property {@code testAdd}.
     *
     * @param value new value for property {@code testAdd}
     * @see PropertyChangeSupport
     */
    void setTestAdd(String value);

    /**
     * Get value of property {@code testAdd}.
     *
     * @return value of property {@code testAdd}
     * @see PropertyChangeSupport
     */
    String getTestAdd();
} //QueriedEntity
