/*
 * Base of the Product entity. It keeps name and type in fields and wraps each setter and getter
 * access in events from TopiaEntityAbstract. accept passes both fields to a visitor directly,
 * firing no events, and TopiaDAOImpl uses that path to find products by name or type.
 */
package org.melravel.topiatest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.melravel.topia.TopiaException;
import org.melravel.topia.persistence.EntityVisitor;
import org.melravel.topia.persistence.TopiaEntity;
import org.melravel.topia.persistence.TopiaEntityAbstract;

/**
 * Base of the Product entity. Every write fires a pre and post event around the field change,
 * and every getter fires read events.
 */
public abstract class ProductAbstract extends TopiaEntityAbstract implements Product {

    /**
     * Protected, so a subclass can write it directly, but such writes fire no events.
     */
    protected String name;

    protected Type type;


    private static final long serialVersionUID = 1L;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        // TopiaDAOImpl keys its property map by these constants, so lookups must pass the same
        // PROPERTY_NAME and PROPERTY_TYPE strings.
        visitor.visit(this, PROPERTY_NAME, String.class, name);
        visitor.visit(this, PROPERTY_TYPE, Type.class, type);
        visitor.end(this);
    }

    @Override
    public void setName(String value) {
        String oldValue = name;
        // The pre-write runs before the assignment, so a veto leaves name unchanged. Calling
        // setName with the current name still fires both events.
        fireOnPreWrite(PROPERTY_NAME, oldValue, value);
        name = value;
        fireOnPostWrite(PROPERTY_NAME, oldValue, value);
    }

    @Override
    public String getName() {
        // Both read events carry the current name. A veto on the pre-read throws before any value
        // is returned.
        fireOnPreRead(PROPERTY_NAME, name);
        String result = name;
        fireOnPostRead(PROPERTY_NAME, name);
        return result;
    }

    @Override
    public void setType(Type value) {
        Type oldValue = type;
        fireOnPreWrite(PROPERTY_TYPE, oldValue, value);
        type = value;
        fireOnPostWrite(PROPERTY_TYPE, oldValue, value);
    }

    @Override
    public Type getType() {
        fireOnPreRead(PROPERTY_TYPE, type);
        Type result = type;
        fireOnPostRead(PROPERTY_TYPE, type);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // No aggregate properties, so the result is always empty.
        return new ArrayList<TopiaEntity>();
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        // No composite properties, so the result is always empty.
        return new ArrayList<TopiaEntity>();
    }

    @Override
    public String toString() {
        // Reads the fields directly, so printing fires no read events. The type is printed through
        // its own toString.
        String result = new ToStringBuilder(this).append(PROPERTY_NAME, name).append(PROPERTY_TYPE, type).toString();
        return result;
    }
} //ProductAbstract
