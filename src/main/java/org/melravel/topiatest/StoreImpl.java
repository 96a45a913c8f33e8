package org.melravel.topiatest;

/**
 * The Store entity.
 *
 * @see Store
 */
public class StoreImpl extends StoreAbstract {


    /**
     * Changing this breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 7377800405712124257L;

} //StoreImpl
