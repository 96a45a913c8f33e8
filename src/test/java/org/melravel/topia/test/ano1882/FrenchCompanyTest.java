/*
 * Exercises FrenchCompany, which holds two SIREN references, sIREN and SIREN2, and two SIRET
 * collections, sIRET and SIRET2. It covers their write and read events, the collection helpers,
 * accept, getComposite, toString and the FrenchCompanyDAO finders, and how the SIREN and SIRET
 * DAOs delete and report usages. Each test gets a fresh context from the BeforeEach method,
 * holding two SIRENs and three SIRETs already created.
 */
package org.melravel.topia.test.ano1882;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.melravel.topia.TopiaContext;
import org.melravel.topia.TopiaException;
import org.melravel.topia.persistence.EventLog;
import org.melravel.topia.persistence.RecordingVisitor;
import org.melravel.topia.persistence.TopiaDAOImpl;

class FrenchCompanyTest {

    private FrenchCompanyDAO companyDAO;

    private TopiaDAOImpl<SIREN> sirenDAO;

    private TopiaDAOImpl<SIRET> siretDAO;

    private SIREN siren, siren2;

    private SIRET siret, siret2, siret3;

    @BeforeEach
    void createSIRENsAndSIRETs() throws TopiaException {
        TopiaContext context = new TopiaContext();
        // The cast relies on the context returning a FrenchCompanyDAO for this contract, which
        // gives access to the typed finders.
        companyDAO = (FrenchCompanyDAO) context.getDAO(FrenchCompany.class);
        sirenDAO = context.getDAO(SIREN.class);
        siretDAO = context.getDAO(SIRET.class);
        siren = sirenDAO.create(new SIRENImpl());
        siren2 = sirenDAO.create(new SIRENImpl());
        siret = siretDAO.create(new SIRETImpl());
        siret2 = siretDAO.create(new SIRETImpl());
        siret3 = siretDAO.create(new SIRETImpl());
    }

    @Test
    void singleReferencesFireWriteAndReadEvents() throws TopiaException {
        // siren sits in sIREN and siren2 in SIREN2, so each setter below swaps a known old value
        // for a new one.
        FrenchCompany company = company(siren, null, siren2, null);
        EventLog log = new EventLog(company);

        company.setsIREN(siren2);
        assertSame(siren2, company.getsIREN());
        company.setSIREN2(siren);
        assertSame(siren, company.getSIREN2());

        assertEquals(List.of("preWrite sIREN", "postWrite sIREN", "preRead sIREN", "postRead sIREN",
                "preWrite SIREN2", "postWrite SIREN2", "preRead SIREN2", "postRead SIREN2"), log);
        // Events 0 and 1 are the preWrite and postWrite of sIREN, and both carry siren as the old
        // value and siren2 as the new one.
        for (int i : new int[] {0, 1}) {
            assertSame(siren, log.events.get(i).getOldValue());
            assertSame(siren2, log.events.get(i).getNewValue());
        }
    }

    @Test
    void sIRETCollection() throws TopiaException {
        FrenchCompany company = company(null, null, null, null);
        // Even when built with null collections, the company reports size 0, empty, and null for a
        // lookup by id.
        assertEquals(0, company.sizesIRET());
        assertTrue(company.issIRETEmpty());
        assertNull(company.getsIRETByTopiaId(siret.getTopiaId()));
        EventLog log = new EventLog(company);
        company.clearsIRET();
        company.addAllsIRET(null);
        // Clearing an empty collection and adding a null collection fire no event at all.
        assertTrue(log.isEmpty());

        company.addAllsIRET(List.of(siret, siret2));
        company.addsIRET(siret3);
        // Each element gets a preWrite and an indexed postWrite whose index is the size after the
        // add: the two elements of addAll give 1 and 2, then addsIRET gives 3.
        assertEquals(List.of("preWrite sIRET", "postWrite sIRET[1]", "preWrite sIRET", "postWrite sIRET[2]",
                "preWrite sIRET", "postWrite sIRET[3]"), log);
        assertSame(siret2, company.getsIRETByTopiaId(siret2.getTopiaId()));

        log.clear();
        company.removesIRET(siret);
        assertThrows(IllegalArgumentException.class, () -> company.removesIRET(siret));
        // The index of a removal is the size before it, so removing siret from three elements
        // gives 3. Removing a missing element throws IllegalArgumentException after its preWrite,
        // leaving no postWrite.
        assertEquals(List.of("preWrite sIRET", "postWrite sIRET[3]", "preWrite sIRET"), log);
        assertEquals(List.of(siret2, siret3), company.getsIRET());

        log.clear();
        Collection<SIRET> before = company.getsIRET();
        Collection<SIRET> replacement = new ArrayList<>(List.of(siret));
        company.setsIRET(replacement);
        // The setter keeps the caller's collection, while the old value in the event is a copy:
        // equal to the previous content, but not the instance getsIRET returned.
        assertSame(replacement, company.getsIRET());
        assertEquals(List.of(siret2, siret3), log.events.get(0).getOldValue());
        assertNotSame(before, log.events.get(0).getOldValue());

        log.clear();
        company.clearsIRET();
        // Event 1 is the postWrite of the clear and still holds the content from before the clear.
        assertEquals(List.of(siret), log.events.get(1).getOldValue());
        assertEquals(0, company.sizesIRET());
        assertTrue(company.issIRETEmpty());
    }

    @Test
    void sIRET2Collection() throws TopiaException {
        FrenchCompany company = company(null, null, null, null);
        assertEquals(0, company.sizeSIRET2());
        assertNull(company.getSIRET2ByTopiaId(siret.getTopiaId()));
        EventLog log = new EventLog(company);
        company.clearSIRET2();
        company.addAllSIRET2(null);
        company.addAllSIRET2(List.of(siret, siret2));
        company.removeSIRET2(siret);
        assertThrows(IllegalArgumentException.class, () -> company.removeSIRET2(siret3));
        // The same rules hold on SIRET2: removing siret from two elements logs index 2.
        assertEquals(List.of("preWrite SIRET2", "postWrite SIRET2[1]", "preWrite SIRET2", "postWrite SIRET2[2]",
                "preWrite SIRET2", "postWrite SIRET2[2]", "preWrite SIRET2"), log);
        assertSame(siret2, company.getSIRET2ByTopiaId(siret2.getTopiaId()));
        assertEquals(1, company.sizeSIRET2());

        log.clear();
        Collection<SIRET> before = company.getSIRET2();
        company.setSIRET2(new ArrayList<>(List.of(siret3)));
        assertEquals(List.of(siret2), log.events.get(0).getOldValue());
        assertNotSame(before, log.events.get(0).getOldValue());
        company.clearSIRET2();
        // Events 0 and 1 come from the setter and 2 and 3 from the clear, whose postWrite holds
        // [siret3] as the old value.
        assertEquals(List.of(siret3), log.events.get(3).getOldValue());
        assertTrue(company.isSIRET2Empty());
    }

    @Test
    void acceptCompositeAndToString() throws TopiaException {
        // Arrays.asList allows the null element that List.of rejects. accept visits sIREN, sIRET,
        // SIREN2 and SIRET2 in that order, and the collections go through the collection form of
        // visit.
        FrenchCompany company = company(siren, Arrays.asList(siret, null), siren2, List.of(siret2));
        RecordingVisitor visitor = new RecordingVisitor();
        company.accept(visitor);
        assertEquals(List.of("start", "sIREN:SIREN=" + siren, "sIRET:Collection<SIRET>=" + company.getsIRET(),
                "SIREN2:SIREN=" + siren2, "SIRET2:Collection<SIRET>=" + company.getSIRET2(), "end"), visitor);

        // getComposite holds only siret: the null in sIRET is dropped, and neither SIREN nor
        // SIRET2 contributes anything.
        assertEquals(List.of(siret), company.getComposite());
        assertTrue(company.toString().endsWith("[sIREN=" + siren + ",sIRET=" + company.getsIRET()
                + ",SIREN2=" + siren2 + ",SIRET2=" + company.getSIRET2() + "]"));
    }

    @Test
    void findersOfFrenchCompanyDAO() throws TopiaException {
        FrenchCompany first = company(siren, List.of(siret), siren2, List.of(siret2));
        FrenchCompany second = company(siren2, List.of(siret2), siren2, List.of(siret2));

        // Single finders give the first match in creation order or null, the findAll forms give
        // every match, and the Contains finders test membership in a collection.
        assertSame(first, companyDAO.findBysIREN(siren));
        assertEquals(List.of(second), companyDAO.findAllBysIREN(siren2));
        assertNull(companyDAO.findBySIREN2(siren));
        assertEquals(List.of(first, second), companyDAO.findAllBySIREN2(siren2));
        assertSame(first, companyDAO.findContainssIRET(siret));
        assertEquals(List.of(second), companyDAO.findAllContainssIRET(siret2));
        assertNull(companyDAO.findContainsSIRET2(siret));
        assertEquals(List.of(first, second), companyDAO.findAllContainsSIRET2(siret2));
    }

    @Test
    void deletingASIRENClearsItsReferences() throws TopiaException {
        FrenchCompany both = company(siren, null, siren, null);
        FrenchCompany other = company(siren2, null, siren2, null);

        // Deleting siren clears it from both properties of both and leaves other untouched.
        sirenDAO.delete(siren);

        assertNull(both.getsIREN());
        assertNull(both.getSIREN2());
        assertSame(siren2, other.getsIREN());
        assertSame(siren2, other.getSIREN2());
        assertEquals(List.of(siren2), sirenDAO.findAll());
    }

    @Test
    void usagesOfSIRENAndSIRET() throws TopiaException {
        FrenchCompany both = company(siren, List.of(siret), siren, List.of(siret));
        FrenchCompany once = company(null, null, siren, null);

        // Results are not deduplicated: both appears once for each of its properties that holds
        // siren, so twice in all.
        assertEquals(List.of(both, both, once), sirenDAO.findUsages(FrenchCompany.class, siren));
        assertEquals(Map.of(FrenchCompany.class, List.of(both, both, once)), sirenDAO.findAllUsages(siren));
        assertEquals(Map.of(FrenchCompany.class, List.of(both, both)), siretDAO.findAllUsages(siret));
        // An unused entity gives an empty map, not a key with an empty list.
        assertTrue(sirenDAO.findAllUsages(siren2).isEmpty());
        assertTrue(siretDAO.findUsages(FrenchCompany.class, siret2).isEmpty());
        assertTrue(siretDAO.findAllUsages(siret2).isEmpty());
    }

    /**
     * The parameter names mirror the property names, and all four properties are set before
     * create.
     */
    private FrenchCompany company(SIREN sIREN, Collection<SIRET> sIRET, SIREN SIREN2, Collection<SIRET> SIRET2) throws TopiaException {
        FrenchCompany company = new FrenchCompanyImpl();
        company.setsIREN(sIREN);
        company.setsIRET(sIRET);
        company.setSIREN2(SIREN2);
        company.setSIRET2(SIRET2);
        return companyDAO.create(company);
    }

}
