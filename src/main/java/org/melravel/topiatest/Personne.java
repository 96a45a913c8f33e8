/*
 * Declares the accessors of a person entity. The single-valued properties are name, gender,
 * otherGender and address. The two collection properties are otherNames, holding strings, and
 * title, holding Title elements, each with add, addAll, set, remove, clear, get, size and isEmpty
 * methods.
 */
package org.melravel.topiatest;

import java.util.Collection;

import org.melravel.topiatest.deletetest.Party2;

/**
 * The Personne entity.
 *
 * @see Personne
 */
public interface Personne extends Party2 {

    void setName(String value);

    String getName();

    void addOtherNames(String element);

    void addAllOtherNames(Collection<String> elements);

    void setOtherNames(Collection<String> value);

    void removeOtherNames(String element);

    void clearOtherNames();

    Collection<String> getOtherNames();

    int sizeOtherNames();

    boolean isOtherNamesEmpty();

    void setGender(Gender value);

    Gender getGender();

    void setOtherGender(Gender value);

    Gender getOtherGender();

    /**
     * Address is a record, so two addresses with the same street and city are equal.
     */
    void setAddress(Address value);

    Address getAddress();

    void addTitle(Title element);

    void addAllTitle(Collection<Title> elements);

    void setTitle(Collection<Title> value);

    void removeTitle(Title element);

    void clearTitle();

    Collection<Title> getTitle();

    int sizeTitle();

    boolean isTitleEmpty();
} //Personne
