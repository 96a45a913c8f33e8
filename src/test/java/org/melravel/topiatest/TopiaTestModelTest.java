/*
 * Exercises the rest of the model through one fresh context per test. It covers Personne, with
 * text, enum, Address and collection properties and its PersonneDAO finders, then Product, Type,
 * Store and QueriedEntity with their events and accept. It also covers the Type usages that
 * TypeDAOAbstract reports and clears on delete. home serves as an expected Address and is compared
 * by equality with fresh, equal instances.
 */
package org.melravel.topiatest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.melravel.topia.TopiaContext;
import org.melravel.topia.TopiaException;
import org.melravel.topia.persistence.EventLog;
import org.melravel.topia.persistence.RecordingVisitor;
import org.melravel.topia.persistence.TopiaDAOImpl;

class TopiaTestModelTest {

    private final TopiaContext context = new TopiaContext();

    /**
     * Fresh Address objects with the same fields are compared with this one by equals, so equality
     * is by value.
     */
    private final Address home = new Address("1 rue Haute", "Nantes");

    @Test
    void personnePropertiesCollectionsAndAccept() throws TopiaException {
        Personne personne = personne("Anne", Gender.Female, Gender.Male);
        // The helper has already set three properties, so the log sees only the writes and reads
        // below.
        EventLog log = new EventLog(personne);
        personne.setName("Anna");
        assertEquals("Anna", personne.getName());
        personne.setGender(Gender.Male);
        assertEquals(Gender.Male, personne.getGender());
        personne.setOtherGender(Gender.Female);
        assertEquals(Gender.Female, personne.getOtherGender());
        personne.setAddress(new Address("1 rue Haute", "Nantes"));
        assertEquals(home, personne.getAddress());
        for (String name : List.of("name", "gender", "otherGender", "address")) {
            assertTrue(log.containsAll(List.of("preWrite " + name, "postWrite " + name, "preRead " + name, "postRead " + name)));
        }
        // Four events for each of the four properties and none besides, which makes 16.
        assertEquals(16, log.size());

        log.clear();
        // String and enum collections follow the same rules as entity ones. An empty clear or a
        // null addAll fires nothing, and the postWrite index is the size while the element is
        // present. A missing element throws IllegalArgumentException after a lone preWrite.
        personne.clearOtherNames();
        personne.addAllOtherNames(null);
        personne.addAllOtherNames(List.of("A", "B"));
        personne.removeOtherNames("A");
        assertThrows(IllegalArgumentException.class, () -> personne.removeOtherNames("C"));
        personne.addTitle(Title.Madam);
        personne.addAllTitle(List.of(Title.Other));
        personne.removeTitle(Title.Other);
        assertThrows(IllegalArgumentException.class, () -> personne.removeTitle(Title.Mr));
        assertEquals(List.of("preWrite otherNames", "postWrite otherNames[1]", "preWrite otherNames", "postWrite otherNames[2]",
                "preWrite otherNames", "postWrite otherNames[2]", "preWrite otherNames",
                "preWrite title", "postWrite title[1]", "preWrite title", "postWrite title[2]",
                "preWrite title", "postWrite title[2]", "preWrite title"), log);
        assertEquals(List.of("B"), personne.getOtherNames());
        assertEquals(1, personne.sizeTitle());

        RecordingVisitor visitor = new RecordingVisitor();
        personne.accept(visitor);
        // accept visits name, otherNames, gender, otherGender, address and title, an order unlike
        // that of the setter calls above, and collections use the collection form of visit.
        assertEquals(List.of("start", "name:String=Anna", "otherNames:Collection<String>=[B]", "gender:Gender=Male",
                "otherGender:Gender=Female", "address:Address=" + home, "title:Collection<Title>=[Madam]", "end"), visitor);
        assertTrue(personne.toString().endsWith("[name=Anna,otherNames=[B],gender=Male,otherGender=Female,address="
                + home + ",title=[Madam]]"));

        log.clear();
        personne.setTitle(new ArrayList<>(List.of(Title.Mr)));
        // The setter's preWrite carries the previous titles as the old value.
        assertEquals(List.of(Title.Madam), log.events.get(0).getOldValue());
        personne.clearTitle();
        personne.setOtherNames(null);
        // A null collection set through setOtherNames reads as size 0 and empty.
        assertEquals(0, personne.sizeOtherNames());
        assertTrue(personne.isOtherNamesEmpty());
        assertTrue(personne.isTitleEmpty());
    }

    @Test
    void findersOfPersonneDAO() throws TopiaException {
        // The cast relies on the context returning a PersonneDAO for this contract.
        PersonneDAO dao = (PersonneDAO) context.getDAO(Personne.class);
        Personne anne = personne("Anne", Gender.Female, Gender.Male);
        anne.setAddress(home);
        anne.addOtherNames("Nanou");
        anne.addTitle(Title.Madam);
        Personne paul = personne("Paul", Gender.Male, Gender.Male);

        assertSame(paul, dao.findByName("Paul"));
        assertEquals(List.of(anne), dao.findAllByName("Anne"));
        assertSame(anne, dao.findByGender(Gender.Female));
        assertEquals(List.of(paul), dao.findAllByGender(Gender.Male));
        // paul also matches, but the single finder gives the first one created, anne.
        assertSame(anne, dao.findByOtherGender(Gender.Male));
        assertEquals(List.of(anne, paul), dao.findAllByOtherGender(Gender.Male));
        // anne is found with an equal but distinct Address.
        assertSame(anne, dao.findByAddress(new Address("1 rue Haute", "Nantes")));
        // Only paul never had an address set, and null is a valid value to search for.
        assertEquals(List.of(paul), dao.findAllByAddress(null));
        assertSame(anne, dao.findContainsOtherNames("Nanou"));
        // No match gives an empty list, not null.
        assertEquals(List.of(), dao.findAllContainsOtherNames("Paulo"));
        assertNull(dao.findContainsTitle(Title.Mr));
        assertEquals(List.of(anne), dao.findAllContainsTitle(Title.Madam));
        // Both usage queries come back empty for a Personne.
        assertTrue(dao.findUsages(Personne.class, anne).isEmpty());
        assertTrue(dao.findAllUsages(anne).isEmpty());
    }

    @Test
    void productTypeStoreAndQueriedEntityThroughTheirDAOs() throws TopiaException {
        // Each entity is created before its log attaches, so the logs show only the sets and gets
        // below.
        Type type = context.getDAO(Type.class).create(new TypeImpl());
        Product product = context.getDAO(Product.class).create(new ProductImpl());
        Store store = context.getDAO(Store.class).create(new StoreImpl());
        QueriedEntity queried = context.getDAO(QueriedEntity.class).create(new QueriedEntityImpl());
        EventLog productLog = new EventLog(product);
        EventLog typeLog = new EventLog(type);
        EventLog storeLog = new EventLog(store);
        EventLog queriedLog = new EventLog(queried);

        type.setName("tool");
        product.setName("hammer");
        product.setType(type);
        store.setName("shop");
        queried.setTestAdd("added");

        assertSame(type, context.getDAO(Type.class).findByProperty(Type.PROPERTY_NAME, "tool"));
        // These lookups run before the getters, and each log shows one read per property, so
        // lookups by property fire no read events.
        assertSame(product, context.getDAO(Product.class).findByProperty(Product.PROPERTY_TYPE, type));
        assertSame(store, context.getDAO(Store.class).findByProperty(Store.PROPERTY_NAME, "shop"));
        assertSame(queried, context.getDAO(QueriedEntity.class).findByProperty(QueriedEntity.PROPERTY_TEST_ADD, "added"));
        assertEquals("hammer", product.getName());
        assertSame(type, product.getType());
        assertEquals("tool", type.getName());
        assertEquals("shop", store.getName());
        assertEquals("added", queried.getTestAdd());

        assertEquals(List.of("preWrite name", "postWrite name", "preWrite type", "postWrite type",
                "preRead name", "postRead name", "preRead type", "postRead type"), productLog);
        for (EventLog log : List.of(typeLog, storeLog)) {
            assertEquals(List.of("preWrite name", "postWrite name", "preRead name", "postRead name"), log);
        }
        assertEquals(List.of("preWrite testAdd", "postWrite testAdd", "preRead testAdd", "postRead testAdd"), queriedLog);

        RecordingVisitor visitor = new RecordingVisitor();
        // One visitor serves all four entities, so its entries pile up, with each entity framed by
        // start and end.
        product.accept(visitor);
        type.accept(visitor);
        store.accept(visitor);
        queried.accept(visitor);
        assertEquals(List.of("start", "name:String=hammer", "type:Type=" + type, "end", "start", "name:String=tool", "end",
                "start", "name:String=shop", "end", "start", "testAdd:String=added", "end"), visitor);
        // Product's DAO finds no usages of the product.
        assertTrue(context.getDAO(Product.class).findAllUsages(product).isEmpty());
    }

    @Test
    void typeUsagesAndDelete() throws TopiaException {
        TopiaDAOImpl<Type> typeDAO = context.getDAO(Type.class);
        TopiaDAOImpl<Product> productDAO = context.getDAO(Product.class);
        Type tool = typeDAO.create(new TypeImpl());
        Type food = typeDAO.create(new TypeImpl());
        Product hammer = productDAO.create(new ProductImpl());
        // The type is set after create and findUsages still finds hammer, so usages follow the
        // current property values.
        hammer.setType(tool);
        Product bread = productDAO.create(new ProductImpl());
        bread.setType(food);

        assertEquals(List.of(hammer), typeDAO.findUsages(Product.class, tool));
        assertEquals(Map.of(Product.class, List.of(hammer)), typeDAO.findAllUsages(tool));
        // Only Product is searched, so asking with Store gives an empty list.
        assertTrue(typeDAO.findUsages(Store.class, tool).isEmpty());

        // delete first sets the type of each product using tool to null, then removes tool; bread
        // keeps food, and tool has no usages left.
        typeDAO.delete(tool);
        assertNull(hammer.getType());
        assertSame(food, bread.getType());
        assertEquals(List.of(food), typeDAO.findAll());
        assertTrue(typeDAO.findAllUsages(tool).isEmpty());
    }

    /**
     * Sets the name and both genders before create, while the address and the collections stay
     * unset.
     */
    private Personne personne(String name, Gender gender, Gender otherGender) throws TopiaException {
        Personne personne = new PersonneImpl();
        personne.setName(name);
        personne.setGender(gender);
        personne.setOtherGender(otherGender);
        return context.getDAO(Personne.class).create(personne);
    }

}
