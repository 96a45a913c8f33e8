package org.melravel.topia.persistence.util;

import java.util.Collection;

import org.melravel.topia.persistence.TopiaEntity;

public class TopiaEntityHelper {

    /**
     * The element of the collection with the given topiaId, or null when there is none or the
     * collection is null.
     */
    public static TopiaEntity getEntityByTopiaId(Collection<? extends TopiaEntity> entities, String topiaId) {
        if (entities != null) {
            for (TopiaEntity entity : entities) {
                if (entity != null && topiaId.equals(entity.getTopiaId())) {
                    return entity;
                }
            }
        }
        return null;
    }

}
