package org.melravel.topiatest;

import org.melravel.topia.persistence.TopiaEntity;

/**
 * The Store entity.
 *
 * @see Store
 */
public interface Store extends TopiaEntity {

    /** Name of property {@code name}. */
    String PROPERTY_NAME = "name";

    /** Name of property {@code companyBill}. */
    String PROPERTY_COMPANY_BILL = "companyBill";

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
} //Store
