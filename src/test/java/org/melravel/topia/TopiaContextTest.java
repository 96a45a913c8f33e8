/*
 * Checks the rules of TopiaContext and its DAOs through model entities: one DAO per contract and
 * context, a separate store per context, and creation order kept by create, findAll and the
 * lookups. It also checks the four event channels of an entity and their vetoes. EventLog is
 * attached after the needed entities exist, so each log shows only the calls under test.
 */
package org.melravel.topia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyVetoException;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.melravel.topia.persistence.EventLog;
import org.melravel.topia.persistence.TopiaDAOImpl;
import org.melravel.topia.test.ano1882.FrenchCompany;
import org.melravel.topia.test.ano1882.FrenchCompanyDAO;
import org.melravel.topia.test.ano1882.SIREN;
import org.melravel.topia.test.ano1882.SIRENDAOImpl;
import org.melravel.topiatest.Product;
import org.melravel.topiatest.ProductImpl;
import org.melravel.topiatest.Type;
import org.melravel.topiatest.TypeImpl;
import org.melravel.topiatest.deletetest.Party2;

/**
 * The rules of the persistence core, through the model's entities and DAOs.
 */
class TopiaContextTest {

    private final TopiaContext context = new TopiaContext();

    @Test
    void oneDAOOfItsOwnClassPerContractAndContext() throws TopiaException {
        // The variable is typed as TopiaDAOImpl, yet the context hands out the model's own DAO
        // class and returns the same instance on each call.
        TopiaDAOImpl<FrenchCompany> dao = context.getDAO(FrenchCompany.class);
        assertInstanceOf(FrenchCompanyDAO.class, dao);
        assertInstanceOf(SIRENDAOImpl.class, context.getDAO(SIREN.class));
        assertSame(dao, context.getDAO(FrenchCompany.class));
        assertSame(context, dao.getContext());

        TopiaContext other = new TopiaContext();
        // The Type stored here stays invisible to findAll in the second context, so contexts share
        // neither DAOs nor stores.
        context.getDAO(Type.class).create(new TypeImpl());
        assertNotSame(dao, other.getDAO(FrenchCompany.class));
        assertTrue(other.getDAO(Type.class).findAll().isEmpty());

        // For Party2, whose DAO class Party2DAOImpl is abstract, getDAO must throw TopiaException.
        assertThrows(TopiaException.class, () -> context.getDAO(Party2.class));
    }

    @Test
    void createFindAllAndDelete() throws TopiaException {
        TopiaDAOImpl<Type> dao = context.getDAO(Type.class);
        Type first = dao.create(new TypeImpl());
        Type second = dao.create(new TypeImpl());
        assertNotNull(first.getTopiaId());
        assertNotEquals(first.getTopiaId(), second.getTopiaId());
        // List equality checks order, so findAll must return entities in creation order.
        assertEquals(List.of(first, second), dao.findAll());

        dao.delete(first);
        assertEquals(List.of(second), dao.findAll());
    }

    @Test
    void lookupsMatchEveryGivenPropertyAndFireNoReadEvents() throws TopiaException {
        TopiaDAOImpl<Product> dao = context.getDAO(Product.class);
        Type type = new TypeImpl();
        Product plain = product(dao, "bolt", null);
        Product typed = product(dao, "bolt", type);
        EventLog log = new EventLog(typed);

        // The varargs are name/value pairs and all of them must match, so adding the type pair
        // drops plain.
        assertEquals(List.of(plain, typed), dao.findAllByProperties(Product.PROPERTY_NAME, "bolt"));
        assertEquals(List.of(typed), dao.findAllByProperties(Product.PROPERTY_NAME, "bolt", Product.PROPERTY_TYPE, type));
        // findByProperty gives the first match in creation order, or null when nothing matches.
        assertSame(plain, dao.findByProperty(Product.PROPERTY_NAME, "bolt"));
        assertNull(dao.findByProperty(Product.PROPERTY_NAME, "nut"));
        // The lookups read properties without firing read events on the entity.
        assertTrue(log.isEmpty());
    }

    @Test
    void everyEventReachesEveryListenerEvenWhenTheValueIsUnchanged() {
        Product product = new ProductImpl();
        EventLog first = new EventLog(product);
        EventLog second = new EventLog(product);
        // Writing null over a null name still fires both write events, so unchanged values are not
        // filtered out.
        product.setName(null);
        product.getName();
        List<String> expected = List.of("preWrite name", "postWrite name", "preRead name", "postRead name");
        assertEquals(expected, first);
        assertEquals(expected, second);
    }

    @Test
    void aVetoStopsTheWriteOrTheRead() {
        Product product = new ProductImpl();
        product.setName("bolt");
        EventLog log = new EventLog(product);
        // The vetoable change listener is the preWrite channel. Its PropertyVetoException comes
        // out of setName as IllegalStateException before postWrite fires, and the name stays bolt.
        product.addVetoableChangeListener(event -> {
            throw new PropertyVetoException("no write", event);
        });
        assertThrows(IllegalStateException.class, () -> product.setName("nut"));
        assertEquals(List.of("preWrite name"), log);
        assertEquals("bolt", product.getName());

        // addVetoableListener is the preRead channel, and its veto stops getName before postRead
        // fires.
        product.addVetoableListener(event -> {
            throw new PropertyVetoException("no read", event);
        });
        log.clear();
        assertThrows(IllegalStateException.class, product::getName);
        assertEquals(List.of("preRead name"), log);
    }

    private static Product product(TopiaDAOImpl<Product> dao, String name, Type type) throws TopiaException {
        Product product = new ProductImpl();
        product.setName(name);
        product.setType(type);
        return dao.create(product);
    }

}
