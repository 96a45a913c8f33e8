/*
 * Concrete type entity adding only a serialization version identifier.
 */
package org.melravel.topiatest;

/**
 * Type 
 *
 */
public class TypeImpl extends TypeAbstract {


    private static final long serialVersionUID = 7233171561780687409L;

} //TypeImpl
