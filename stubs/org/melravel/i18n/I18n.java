package org.melravel.i18n;

/**
 * Stand-in for the maker's i18n library, which cannot be had: it serves only the key marking that
 * the entities call, with no translation.
 */
public class I18n {

    /**
     * Marks a key for translation and returns it as it is.
     */
    public static String n_(String key, Object... args) {
        return key;
    }

}
