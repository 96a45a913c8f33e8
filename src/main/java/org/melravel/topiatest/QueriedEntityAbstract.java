package org.melravel.topiatest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.melravel.topia.TopiaException;
import org.melravel.topia.persistence.EntityVisitor;
import org.melravel.topia.persistence.TopiaEntity;
import org.melravel.topia.persistence.TopiaEntityAbstract;

/**
 * Base of the QueriedEntity entity. Every write fires a pre and post event around the field change,
 * and every getter fires read events.
 */
public abstract class QueriedEntityAbstract extends TopiaEntityAbstract implements QueriedEntity {

    protected String testAdd;


    private static final long serialVersionUID = 1L;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_TEST_ADD, String.class, testAdd);
        visitor.end(this);
    }

    @Override
    public void setTestAdd(String value) {
        String oldValue = testAdd;
        fireOnPreWrite(PROPERTY_TEST_ADD, oldValue, value);
        testAdd = value;
        fireOnPostWrite(PROPERTY_TEST_ADD, oldValue, value);
    }

    @Override
    public String getTestAdd() {
        fireOnPreRead(PROPERTY_TEST_ADD, testAdd);
        String result = testAdd;
        fireOnPostRead(PROPERTY_TEST_ADD, testAdd);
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
        String result = new ToStringBuilder(this).append(PROPERTY_TEST_ADD, testAdd).toString();
        return result;
    }
} //QueriedEntityAbstract
