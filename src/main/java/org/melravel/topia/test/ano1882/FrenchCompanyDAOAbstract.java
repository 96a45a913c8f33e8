package org.melravel.topia.test.ano1882;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melravel.topia.TopiaException;
import org.melravel.topia.TopiaTestDAOHelper;
import org.melravel.topia.persistence.TopiaDAOImpl;
import org.melravel.topia.persistence.TopiaEntity;

/**
 * FrenchCompany DAO. The lookups query by the interface's PROPERTY_ constants, so a property
 * rename must change both together.
 */
public abstract class FrenchCompanyDAOAbstract<E extends FrenchCompany> extends TopiaDAOImpl<E> {

    public Class<E> getEntityClass() {
        // Unchecked cast: it returns FrenchCompany.class even when E is a narrower type.
        return (Class<E>)FrenchCompany.class;
    }

    @Override
    public TopiaTestDAOHelper.TopiaTestEntityEnum getTopiaEntityEnum() {
        return TopiaTestDAOHelper.TopiaTestEntityEnum.FrenchCompany;
    }

    //
    // Delegate methods
    //

    public E findBysIREN(SIREN v) throws TopiaException {
        // findBy yields a single match. findAllBy yields every company whose property equals v.
        return findByProperty(FrenchCompany.PROPERTY_S_IREN, v);
    }

    public List<E> findAllBysIREN(SIREN v) throws TopiaException {
        return findAllByProperty(FrenchCompany.PROPERTY_S_IREN, v);
    }

    /**
     * Matches companies whose sIRET collection contains v, not ones equal to it.
     */
    public E findContainssIRET(SIRET v) throws TopiaException {
        return findContains(FrenchCompany.PROPERTY_S_IRET, v);
    }

    public List<E> findAllContainssIRET(SIRET v) throws TopiaException {
        return findAllContains(FrenchCompany.PROPERTY_S_IRET, v);
    }

    public E findBySIREN2(SIREN v) throws TopiaException {
        return findByProperty(FrenchCompany.PROPERTY_SIREN2, v);
    }

    public List<E> findAllBySIREN2(SIREN v) throws TopiaException {
        return findAllByProperty(FrenchCompany.PROPERTY_SIREN2, v);
    }

    public E findContainsSIRET2(SIRET v) throws TopiaException {
        return findContains(FrenchCompany.PROPERTY_SIRET2, v);
    }

    public List<E> findAllContainsSIRET2(SIRET v) throws TopiaException {
        return findAllContains(FrenchCompany.PROPERTY_SIRET2, v);
    }

    /**
     * Find all entities using the entity {@code <E> entity}.
     *
     * <p>This implementation returns an empty list.
     *
     * @param entityType type of entities to find
     * @param entity     entity try to delete
     * @param <U>        type of entities to find
     * @return the all entities using the given {@code <E> entity}
     * @throws org.melravel.topia.TopiaException if any.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> entityType, E entity) throws TopiaException {
        // Always empty: no usage kinds are checked for FrenchCompany.
        List<U> result = new ArrayList<>();
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        // Always an empty map, matching findUsages.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        return result;
    }

}
