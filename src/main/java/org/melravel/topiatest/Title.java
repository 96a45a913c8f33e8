/*
 * Fixed set of title values a person's title collection can hold.
 */
package org.melravel.topiatest;

public enum Title {
    Mr,
    Madam,
    Other
}
