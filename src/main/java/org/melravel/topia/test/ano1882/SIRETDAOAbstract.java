/*
 * Reports which companies hold a SIRET in either collection. findUsages joins the two
 * contains-queries when asked for FrenchCompany and returns an empty list for any other type.
 * findAllUsages keys a non-empty result by FrenchCompany.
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

public abstract class SIRETDAOAbstract<E extends SIRET> extends TopiaDAOImpl<E> {

    public Class<E> getEntityClass() {
        return (Class<E>)SIRET.class;
    }

    @Override
    public TopiaTestDAOHelper.TopiaTestEntityEnum getTopiaEntityEnum() {
        return TopiaTestDAOHelper.TopiaTestEntityEnum.SIRET;
    }

    //
    // Delegate methods
    //

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> entityType, E entity) throws TopiaException {
        List<U> result = new ArrayList<>();

        // The cast requires the context to return a FrenchCompanyDAO for this class; a company
        // holding the SIRET in both collections appears twice in the result.
        if (entityType == FrenchCompany.class) {
            FrenchCompanyDAO dao = (FrenchCompanyDAO)getContext().getDAO(FrenchCompany.class);
            List tmp = dao.findAllContainssIRET(entity);
            result.addAll(tmp);
        }

        if (entityType == FrenchCompany.class) {
            FrenchCompanyDAO dao = (FrenchCompanyDAO)getContext().getDAO(FrenchCompany.class);
            List tmp = dao.findAllContainsSIRET2(entity);
            result.addAll(tmp);
        }

        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) throws TopiaException {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list;

        // Only FrenchCompany is queried, and an empty result leaves the map empty rather than
        // holding an empty list.
        list = findUsages(FrenchCompany.class, entity);
        if (!list.isEmpty()) {
            result.put(FrenchCompany.class, list);
        }

        return result;
    }

}
