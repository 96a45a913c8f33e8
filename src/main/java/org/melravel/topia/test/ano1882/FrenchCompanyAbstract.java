/*
 * Holds the four association fields of a company and routes every setter and collection mutator
 * through the inherited pre-write and post-write hooks, which receive the old and new value around
 * each change. The two single links also raise read hooks in their getters, but the collection
 * getters return the stored collection directly. Collections are created lazily on the first add
 * and stay null until then, so the size and emptiness helpers treat null as zero. accept,
 * getComposite and toString walk these same fields for visitors, cascading and display.
 */
package org.melravel.topia.test.ano1882;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.melravel.i18n.I18n;
import org.melravel.topia.TopiaException;
import org.melravel.topia.persistence.EntityVisitor;
import org.melravel.topia.persistence.TopiaEntity;
import org.melravel.topia.persistence.TopiaEntityAbstract;
import org.melravel.topia.persistence.util.TopiaEntityHelper;

public abstract class FrenchCompanyAbstract extends TopiaEntityAbstract implements FrenchCompany {

    protected SIREN sIREN;

    /**
     * Null until the first add or a set; setsIRET stores the caller's collection itself, so later
     * changes the caller makes to that collection show up here.
     */
    protected Collection<SIRET> sIRET;

    protected SIREN SIREN2;

    protected Collection<SIRET> SIRET2;

    private static final long serialVersionUID = 3846746116233181537L;

    static {
        // Each label key is handed to I18n.n_ once, when the class loads: one for the entity and
        // one per association.
        I18n.n_("topia.test.common.frenchCompany");
        I18n.n_("topia.test.common.sIREN");
        I18n.n_("topia.test.common.sIRET");
        I18n.n_("topia.test.common.SIREN2");
        I18n.n_("topia.test.common.SIRET2");
    }

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // Visits follow the field order; collection fields pass both Collection and the element
        // type, so the visitor can tell them apart from single links.
        visitor.start(this);
        visitor.visit(this, "sIREN", SIREN.class, sIREN);
        visitor.visit(this, "sIRET", Collection.class, SIRET.class, sIRET);
        visitor.visit(this, "SIREN2", SIREN.class, SIREN2);
        visitor.visit(this, "SIRET2", Collection.class, SIRET.class, SIRET2);
        visitor.end(this);
    }

    @Override
    public void setsIREN(SIREN sIREN) {
        SIREN oldValue = this.sIREN;
        fireOnPreWrite(PROPERTY_S_IREN, oldValue, sIREN);
        this.sIREN = sIREN;
        fireOnPostWrite(PROPERTY_S_IREN, oldValue, sIREN);
    }

    @Override
    public SIREN getsIREN() {
        fireOnPreRead(PROPERTY_S_IREN, sIREN);
        SIREN result = sIREN;
        fireOnPostRead(PROPERTY_S_IREN, sIREN);
        return result;
    }

    @Override
    public void addsIRET(SIRET sIRET) {
        // The old value is null because an add replaces no existing element; the list is created
        // here on first use.
        fireOnPreWrite(PROPERTY_S_IRET, null, sIRET);
        if (this.sIRET == null) {
            this.sIRET = new ArrayList<>();
        }
        this.sIRET.add(sIRET);
        // The count passed is the size after adding, so the first add to an empty list passes 1.
        fireOnPostWrite(PROPERTY_S_IRET, this.sIRET.size(), null, sIRET);
    }

    @Override
    public void addAllsIRET(Collection<SIRET> sIRET) {
        // A null argument adds nothing; each element goes through addsIRET, so each one raises its
        // own pair of hooks.
        if (sIRET == null) return;
        for (SIRET item : sIRET) {
            addsIRET(item);
        }
    }

    @Override
    public void setsIRET(Collection<SIRET> sIRET) {
        // The old contents are copied so the post-write hook still sees the prior elements even if
        // the stored collection is later changed in place.
        Collection<SIRET> oldValue = this.sIRET != null ? new ArrayList<>(this.sIRET) : null;
        fireOnPreWrite(PROPERTY_S_IRET, oldValue, sIRET);
        this.sIRET = sIRET;
        fireOnPostWrite(PROPERTY_S_IRET, oldValue, sIRET);
    }

    @Override
    public void removesIRET(SIRET sIRET) {
        fireOnPreWrite(PROPERTY_S_IRET, sIRET, null);
        // Throws when the collection is null or lacks the element; remove drops only the first
        // equal entry.
        if (this.sIRET == null || !this.sIRET.remove(sIRET)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // size()+1 restores the count before removal: removing one of three elements leaves 2 and
        // passes 3.
        fireOnPostWrite(PROPERTY_S_IRET, this.sIRET.size()+1, sIRET, null);
    }

    @Override
    public void clearsIRET() {
        // A null collection stays null and no hooks fire.
        if (sIRET == null) return;
        // The snapshot is needed because clear empties the same instance that is passed as the new
        // value.
        Collection<SIRET> oldValue = new ArrayList<>(sIRET);
        fireOnPreWrite(PROPERTY_S_IRET, oldValue, sIRET);
        this.sIRET.clear();
        fireOnPostWrite(PROPERTY_S_IRET, oldValue, sIRET);
    }

    @Override
    public Collection<SIRET> getsIRET() {
        // Returns the live collection, possibly null, without the read hooks that getsIREN raises.
        return sIRET;
    }

    @Override
    public SIRET getsIRETByTopiaId(String topiaId)  {
        return (SIRET)TopiaEntityHelper.getEntityByTopiaId(this.sIRET , topiaId);
    }

    @Override
    public int sizesIRET()  {
        if (sIRET == null) return 0;
        return sIRET.size();
    }

    @Override
    public boolean issIRETEmpty()  {
        // True both when the collection is null and when it has no elements.
        return sizesIRET() == 0;
    }

    @Override
    public void setSIREN2(SIREN SIREN2) {
        SIREN oldValue = this.SIREN2;
        fireOnPreWrite(PROPERTY_SIREN2, oldValue, SIREN2);
        this.SIREN2 = SIREN2;
        fireOnPostWrite(PROPERTY_SIREN2, oldValue, SIREN2);
    }

    @Override
    public SIREN getSIREN2() {
        fireOnPreRead(PROPERTY_SIREN2, SIREN2);
        SIREN result = SIREN2;
        fireOnPostRead(PROPERTY_SIREN2, SIREN2);
        return result;
    }

    @Override
    public void addSIRET2(SIRET SIRET2) {
        // Follows the same lazy creation and hook order as addsIRET, applied to SIRET2.
        fireOnPreWrite(PROPERTY_SIRET2, null, SIRET2);
        if (this.SIRET2 == null) {
            this.SIRET2 = new ArrayList<>();
        }
        this.SIRET2.add(SIRET2);
        fireOnPostWrite(PROPERTY_SIRET2, this.SIRET2.size(), null, SIRET2);
    }

    @Override
    public void addAllSIRET2(Collection<SIRET> SIRET2) {
        if (SIRET2 == null) return;
        for (SIRET item : SIRET2) {
            addSIRET2(item);
        }
    }

    @Override
    public void setSIRET2(Collection<SIRET> SIRET2) {
        Collection<SIRET> oldValue = this.SIRET2 != null ? new ArrayList<>(this.SIRET2) : null;
        fireOnPreWrite(PROPERTY_SIRET2, oldValue, SIRET2);
        this.SIRET2 = SIRET2;
        fireOnPostWrite(PROPERTY_SIRET2, oldValue, SIRET2);
    }

    @Override
    public void removeSIRET2(SIRET SIRET2) {
        fireOnPreWrite(PROPERTY_SIRET2, SIRET2, null);
        if (this.SIRET2 == null || !this.SIRET2.remove(SIRET2)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // Passes the count before removal, as removesIRET does.
        fireOnPostWrite(PROPERTY_SIRET2, this.SIRET2.size()+1, SIRET2, null);
    }

    @Override
    public void clearSIRET2() {
        if (SIRET2 == null) return;
        Collection<SIRET> oldValue = new ArrayList<>(SIRET2);
        fireOnPreWrite(PROPERTY_SIRET2, oldValue, SIRET2);
        this.SIRET2.clear();
        fireOnPostWrite(PROPERTY_SIRET2, oldValue, SIRET2);
    }

    @Override
    public Collection<SIRET> getSIRET2() {
        return SIRET2;
    }

    @Override
    public SIRET getSIRET2ByTopiaId(String topiaId)  {
        return (SIRET)TopiaEntityHelper.getEntityByTopiaId(this.SIRET2 , topiaId);
    }

    @Override
    public int sizeSIRET2()  {
        if (SIRET2 == null) return 0;
        return SIRET2.size();
    }

    @Override
    public boolean isSIRET2Empty()  {
        return sizeSIRET2() == 0;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<>();
        // Only the sIRET elements are gathered here; null entries are skipped below.
        if (getsIRET() != null) {
            tmp.addAll(getsIRET());
        }
        List<TopiaEntity> result = new ArrayList<>();
        // Depth-first: each element is followed by its own composite, so sIRET [a, null, b] where
        // a's composite is [c] gives [a, c, b].
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Lists the four association fields by name.
        String result = new ToStringBuilder(this)
                .append("sIREN", sIREN)
                .append("sIRET", sIRET)
                .append("SIREN2", SIREN2)
                .append("SIRET2", SIRET2)
                .toString();
        return result;
    }

}
