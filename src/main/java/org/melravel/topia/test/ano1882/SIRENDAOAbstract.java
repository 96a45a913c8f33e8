/*
 * Data access for SIREN entities. Before a delete, it unlinks the SIREN from every company that
 * references it through either single association, then runs the inherited delete. findUsages
 * gathers companies through both associations. findAllUsages puts that list in a map keyed by
 * FrenchCompany only when the list is non-empty.
 */
package org.melravel.topia.test.ano1882;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melravel.topia.TopiaException;
import org.melravel.topia.TopiaTestDAOHelper;
import org.melravel.topia.persistence.TopiaDAOImpl;
import org.melravel.topia.persistence.TopiaEntity;

public abstract class SIRENDAOAbstract<E extends SIREN> extends TopiaDAOImpl<E> {

    public Class<E> getEntityClass() {
        return (Class<E>)SIREN.class;
    }

    @Override
    public TopiaTestDAOHelper.TopiaTestEntityEnum getTopiaEntityEnum() {
        return TopiaTestDAOHelper.TopiaTestEntityEnum.SIREN;
    }

    //
    // Delegate methods
    //

    @Override
    public void delete(E entity) throws TopiaException {

        // Deleting sIREN for all FrenchCompany linked

        List<FrenchCompany> list = this.getContext().getDAO(FrenchCompany.class)
                .findAllByProperties(FrenchCompany.PROPERTY_S_IREN, entity);
        // The equals check guards each company before nulling, so only a link to this exact entity
        // is cleared; setsIREN raises the write hooks for the change.
        for (FrenchCompany item : list) {
            if (entity.equals(item.getsIREN())) {
                item.setsIREN(null);
            }
        }

// Deleting SIREN2 for all FrenchCompany linked

        list = this.getContext().getDAO(FrenchCompany.class)
                .findAllByProperties(FrenchCompany.PROPERTY_SIREN2, entity);
        for (FrenchCompany item : list) {
            if (entity.equals(item.getSIREN2())) {
                item.setSIREN2(null);
            }
        }

        // Runs after both loops, so no company still points at the entity when it is removed.
        super.delete(entity);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> entityType, E entity) throws TopiaException {
        List<U> result = new ArrayList<>();

        // Both branches test the same type and append to one list, so a company linking the entity
        // as both sIREN and SIREN2 appears twice; any other type gives an empty list.
        if (entityType == FrenchCompany.class) {
            FrenchCompanyDAO dao = (FrenchCompanyDAO)getContext().getDAO(FrenchCompany.class);
            List tmp = dao.findAllBysIREN(entity);
            result.addAll(tmp);
        }

        if (entityType == FrenchCompany.class) {
            FrenchCompanyDAO dao = (FrenchCompanyDAO)getContext().getDAO(FrenchCompany.class);
            List tmp = dao.findAllBySIREN2(entity);
            result.addAll(tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(FrenchCompany.class, entity);
        if (!list.isEmpty()) {
            result.put(FrenchCompany.class, list);
        }

        return result;
    }

}
