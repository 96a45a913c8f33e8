/*
 * Static helpers for Roue beans: creating and copying them through a Binder, filtering them by
 * their Voiture, and extracting or indexing that Voiture with Guava functions. The overloads
 * without a binder build one from Roue.class on every call and then delegate to the overloads that
 * take a binder. Callers copying many beans can pass a single binder instead. One shared Voiture
 * function, built when the class loads, backs both getVoitureFunction and uniqueIndexByVoiture.
 */
package org.melravel.topiatest.beangen;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;

import org.melravel.util.beans.Binder;
import org.melravel.util.beans.BinderFactory;

public abstract class GeneratedRoueHelper {

    /**
     * Stateless extractor, reused by getVoitureFunction and uniqueIndexByVoiture instead of
     * allocating a new function on each call.
     */
    protected static final Function<Roue,Voiture> VOITURE_FUNCTION =
            newVoitureFunction();

    public static <BeanType extends Roue> Class<BeanType> typeOfRoue() {
        // Always Roue.class, whatever BeanType the caller infers; the cast is unchecked at
        // runtime.
        return (Class<BeanType>) Roue.class;
    }

    public static Roue newRoue() {
        return new Roue();
    }

    public static <BeanType extends Roue> BeanType newRoue(BeanType source) {
        Class<BeanType> sourceType = typeOfRoue();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        BeanType result = newRoue(source, binder);
        return result;
    }

    public static <BeanType extends Roue> BeanType newRoue(BeanType source,
                                                                 Binder<BeanType, BeanType> binder) {
        // Always a plain Roue cast to BeanType. The cast is erased, so if BeanType is a subclass,
        // the ClassCastException appears only where the caller uses the result.
        BeanType result = (BeanType) newRoue();
        binder.copy(source, result);
        return result;
    }

    public static <BeanType extends Roue> void copyRoue(BeanType source,
                                                             BeanType target) {
        Class<BeanType> sourceType = typeOfRoue();
        Binder<BeanType, BeanType> binder = BinderFactory.newBinder(sourceType);
        binder.copy(source, target);
    }

    public static <BeanType extends Roue> void copyRoue(BeanType source,
                                                             BeanType target,
                                                             Binder<BeanType, BeanType> binder) {
        binder.copy(source, target);
    }

    public static <BeanType extends Roue> Predicate<BeanType> newVoiturePredicate(Voiture voiture) {
        final Voiture expectedVoiture = voiture;
        return new Predicate<BeanType>() {
            @Override
            public boolean apply(BeanType input) {
                // Objects.equal treats two nulls as equal, so a null voiture matches roues whose
                // getVoiture() is null.
                return Objects.equal(expectedVoiture, input.getVoiture());
            }
        };
    }

    public static <BeanType extends Roue> List<BeanType> filterByVoiture(Collection<BeanType> source,
                                                                              Voiture voiture) {
        // Copies Guava's lazy filtered view into a new list, so later changes to source don't
        // alter the result.
        return Lists.newArrayList(
                Iterables.filter(source, newVoiturePredicate(voiture)));
    }

    public static <BeanType extends Roue> Function<BeanType,Voiture> getVoitureFunction() {
        return (Function<BeanType, Voiture>) VOITURE_FUNCTION;
    }

    public static <BeanType extends Roue> Function<BeanType,Voiture> newVoitureFunction() {
        return new Function<BeanType, Voiture>() {
            @Override
            public Voiture apply(BeanType input) {
                return input.getVoiture();
            }
        };
    }

    public static <BeanType extends Roue> ImmutableMap<Voiture,BeanType> uniqueIndexByVoiture(Iterable<BeanType> source) {
        // Maps.uniqueIndex throws IllegalArgumentException when two roues share a Voiture, and
        // NullPointerException when a getVoiture() is null.
        return Maps.uniqueIndex(source, VOITURE_FUNCTION);
    }

}
