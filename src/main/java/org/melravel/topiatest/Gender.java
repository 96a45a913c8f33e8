package org.melravel.topiatest;

/**
 * Type of the Personne gender and otherGender properties.
 */
public enum Gender {
    Male,
    Female
}
