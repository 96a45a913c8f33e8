/*
 * Concrete product entity adding only a serialization version identifier.
 */
package org.melravel.topiatest;

/**
 * Product 
 *
 */
public class ProductImpl extends ProductAbstract {


    private static final long serialVersionUID = 4049688470668719153L;

} //ProductImpl
