package org.melravel.topiatest;

import java.io.Serializable;

/**
 * Type of the Personne address property: a value, equal to any address with the same parts.
 */
public record Address(String street, String city) implements Serializable {
}
