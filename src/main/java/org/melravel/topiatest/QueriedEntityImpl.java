package org.melravel.topiatest;

/**
 * The QueriedEntity entity.
 *
 * @see QueriedEntity
 */
public class QueriedEntityImpl extends QueriedEntityAbstract {


    /**
     * Changing this breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 3617016562699100464L;

} //QueriedEntityImpl
