/*
 * Concrete person entity; all state and behaviour come from PersonneAbstract.
 */
package org.melravel.topiatest;

public class PersonneImpl extends PersonneAbstract {


    private static final long serialVersionUID = 7004847161870410598L;

} //PersonneImpl
