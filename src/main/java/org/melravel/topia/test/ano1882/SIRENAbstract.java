/*
 * Base of the SIREN entity, which has no properties. Its accept only signals start and end, so
 * TopiaDAOImpl builds an empty property map for it. For example, findAllByProperty("x", null)
 * matches every stored SIREN, while any non-null value matches none.
 */
package org.melravel.topia.test.ano1882;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.melravel.topia.TopiaException;
import org.melravel.topia.persistence.EntityVisitor;
import org.melravel.topia.persistence.TopiaEntity;
import org.melravel.topia.persistence.TopiaEntityAbstract;

/**
 * Holds the SIREN state: it has no properties, so it has nothing to visit or print.
 */
public abstract class SIRENAbstract extends TopiaEntityAbstract implements SIREN {

    private static final long serialVersionUID = 1L;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.end(this);
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // A new list on each call, so callers may change it freely.
        return new ArrayList<>();
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        return new ArrayList<>();
    }

    @Override
    public String toString() {
        // With nothing appended, this prints only the class name and identity hash code.
        String result = new ToStringBuilder(this).toString();
        return result;
    }

}
