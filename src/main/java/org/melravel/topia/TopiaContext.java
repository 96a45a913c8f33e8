/*
 * Caches one DAO per entity contract. The first getDAO for a class looks the class up in the
 * helper enum, builds its DAO, binds it to this context and keeps it, so later calls return that
 * same instance.
 */
package org.melravel.topia;

import java.util.HashMap;
import java.util.Map;

import org.melravel.topia.persistence.TopiaDAOImpl;
import org.melravel.topia.persistence.TopiaEntity;

/**
 * Hands out one DAO per entity contract, made on first use and bound to this context.
 */
public class TopiaContext {

    private final Map<Class<?>, TopiaDAOImpl<?>> daos = new HashMap<>();

    public <E extends TopiaEntity> TopiaDAOImpl<E> getDAO(Class<E> contract) throws TopiaException {
        TopiaDAOImpl<E> result = (TopiaDAOImpl<E>) daos.get(contract);
        if (result == null) {
            // The lookup needs the exact contract interface: SIREN.class works, but
            // SIRENImpl.class gets null and throws.
            TopiaTestDAOHelper.TopiaTestEntityEnum entityEnum = TopiaTestDAOHelper.TopiaTestEntityEnum.valueOf(contract);
            // Nothing is cached on failure, so every later call with that class throws again.
            if (entityEnum == null) {
                throw new TopiaException("No DAO for " + contract.getName());
            }
            result = (TopiaDAOImpl<E>) entityEnum.newDAO();
            result.setContext(this);
            daos.put(contract, result);
        }
        return result;
    }

}
