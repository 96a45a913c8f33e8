package org.melravel.topiatest;

import org.melravel.topia.persistence.TopiaEntity;

/**
 * The Product entity.
 *
 * @see Product
 */
public interface Product extends TopiaEntity {

    /** Name of property {@code name}. */
    String PROPERTY_NAME = "name";

    /** Name of property {@code type}. */
    String PROPERTY_TYPE = "type";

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

    /**
     * Type is this package's Type entity, not java.lang.reflect.Type. No property-name constant is
     * paired with these accessors.
     */
    void setType(Type value);

    Type getType();
} //Product
