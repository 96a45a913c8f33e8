/*
 * Holds a person entity's name, two genders, an address and two lazily created collections (other
 * names and titles) on top of Party2Impl. Every setter, and each single-valued getter, wraps the
 * field access in the inherited fireOnPre/fireOnPost hooks, so listeners see each read and change
 * with old and new values. Collection adders and removers send events per element. accept hands
 * all six properties to an EntityVisitor in a fixed order.
 */
package org.melravel.topiatest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.melravel.i18n.I18n;
import org.melravel.topia.TopiaException;
import org.melravel.topia.persistence.EntityVisitor;
import org.melravel.topia.persistence.TopiaEntity;
import org.melravel.topiatest.deletetest.Party2Impl;

public abstract class PersonneAbstract extends Party2Impl implements Personne {

     static {
         I18n.n_("topia.test.common.personne", new Object[0]); //$NON-NLS-1$
         I18n.n_("topia.test.common.name", new Object[0]); //$NON-NLS-1$
         I18n.n_("topia.test.common.otherNames", new Object[0]); //$NON-NLS-1$
         I18n.n_("topia.test.common.gender", new Object[0]); //$NON-NLS-1$
         I18n.n_("topia.test.common.otherGender", new Object[0]); //$NON-NLS-1$
         I18n.n_("topia.test.common.address", new Object[0]); //$NON-NLS-1$
         I18n.n_("topia.test.common.title", new Object[0]); //$NON-NLS-1$
     }

    protected String name;

    /**
     * Stays null until the first addOtherNames or setOtherNames call; sizeOtherNames and
     * isOtherNamesEmpty treat null as empty, but getOtherNames returns the null itself.
     */
    protected Collection<String> otherNames;

    protected Gender gender;

    protected Gender otherGender;

    protected Address address;

    protected Collection<Title> title;


    private static final long serialVersionUID = 7364566692353290854L;

    /**
     * {@inheritDoc}
     *
     * @throws TopiaException if any exception while launching visit on underlying
     *                        visitor interface
     */
    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // The visitor always receives start, then the six properties in declaration order, then
        // end.
        visitor.start(this);
        visitor.visit(this, "name", String.class, name);
        // Collection properties pass both the container type and the element type, unlike the
        // single-valued ones.
        visitor.visit(this, "otherNames", Collection.class, String.class, otherNames);
        visitor.visit(this, "gender", Gender.class, gender);
        visitor.visit(this, "otherGender", Gender.class, otherGender);
        visitor.visit(this, "address", Address.class, address);
        visitor.visit(this, "title", Collection.class, Title.class, title);
        visitor.end(this);
    }

    @Override
    public void setName(String value) {
        // The old value is captured before assignment so both the pre-write and post-write events
        // carry it.
        String oldValue = name;
        fireOnPreWrite("name", oldValue, value);
        name = value;
        fireOnPostWrite("name", oldValue, value);
    }

    @Override
    public String getName() {
        fireOnPreRead("name", name);
        // The result is taken before the post-read event, so a listener that changes name there
        // does not alter what this call returns.
        String result = name;
        fireOnPostRead("name", name);
        return result;
    }

    @Override
    public void addOtherNames(String element) {
        // The pre-write event goes out with a null old value before the list is created, so
        // listeners can run even when otherNames is still null.
        fireOnPreWrite("otherNames", null, element);
        if (otherNames == null) {
            otherNames = new ArrayList<String>();
        }
        otherNames.add(element);
        // The size passed is taken after the add, so adding to a two-element list reports 3.
        fireOnPostWrite("otherNames", otherNames.size(), null, element);
    }

    @Override
    public void addAllOtherNames(Collection<String> elements) {
        // A null collection is ignored with no events; otherwise each element goes through
        // addOtherNames, giving listeners one event pair per element.
        if (elements == null) {
            return;
        }
        for (String element : elements) {
            addOtherNames(element);
        }
    }

    @Override
    public void setOtherNames(Collection<String> value) {
        // The old list is copied because listeners must see the previous contents, and the new
        // value may be the same instance.
        Collection<String> oldValue = otherNames != null ? new ArrayList<String>(otherNames) : null;
        fireOnPreWrite("otherNames", oldValue, value);
        // The caller's collection is stored itself, so later changes made through that reference
        // reach this entity without events.
        otherNames = value;
        fireOnPostWrite("otherNames", oldValue, value);
    }

    @Override
    public void removeOtherNames(String element) {
        // The pre-write event is sent before the membership check, so it fires even when the
        // exception below follows.
        fireOnPreWrite("otherNames", element, null);
        if (otherNames == null || !otherNames.remove(element)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // After removal, size() + 1 equals the count before removal: removing from three elements
        // leaves two and reports 3.
        fireOnPostWrite("otherNames", otherNames.size() + 1, element, null);
    }

    @Override
    public void clearOtherNames() {
        // A null list has nothing to clear, so no events are sent.
        if (otherNames == null) {
            return;
        }
        // A snapshot is needed because the list is cleared in place; both events then pass this
        // copy as old value and the same, now empty, instance as new value.
        Collection<String> oldValue = new ArrayList<String>(otherNames);
        fireOnPreWrite("otherNames", oldValue, otherNames);
        otherNames.clear();
        fireOnPostWrite("otherNames", oldValue, otherNames);
    }

    @Override
    public Collection<String> getOtherNames() {
        // Returns the live collection, or null, with no read events, unlike the single-valued
        // getters.
        return otherNames;
    }

    @Override
    public int sizeOtherNames() {
        if (otherNames == null) {
            return 0;
        }
        return otherNames.size();
    }

    @Override
    public boolean isOtherNamesEmpty() {
        return sizeOtherNames() == 0;
    }

    @Override
    public void setGender(Gender value) {
        Gender oldValue = gender;
        fireOnPreWrite("gender", oldValue, value);
        gender = value;
        fireOnPostWrite("gender", oldValue, value);
    }

    @Override
    public Gender getGender() {
        fireOnPreRead("gender", gender);
        Gender result = gender;
        fireOnPostRead("gender", gender);
        return result;
    }

    @Override
    public void setOtherGender(Gender value) {
        Gender oldValue = otherGender;
        fireOnPreWrite("otherGender", oldValue, value);
        otherGender = value;
        fireOnPostWrite("otherGender", oldValue, value);
    }

    @Override
    public Gender getOtherGender() {
        fireOnPreRead("otherGender", otherGender);
        Gender result = otherGender;
        fireOnPostRead("otherGender", otherGender);
        return result;
    }

    @Override
    public void setAddress(Address value) {
        Address oldValue = address;
        fireOnPreWrite("address", oldValue, value);
        address = value;
        fireOnPostWrite("address", oldValue, value);
    }

    @Override
    public Address getAddress() {
        fireOnPreRead("address", address);
        Address result = address;
        fireOnPostRead("address", address);
        return result;
    }

    /**
     * Title follows the same lazy creation, per-element events and size reporting as otherNames.
     */
    @Override
    public void addTitle(Title element) {
        fireOnPreWrite("title", null, element);
        if (title == null) {
            title = new ArrayList<Title>();
        }
        title.add(element);
        fireOnPostWrite("title", title.size(), null, element);
    }

    @Override
    public void addAllTitle(Collection<Title> elements) {
        if (elements == null) {
            return;
        }
        for (Title element : elements) {
            addTitle(element);
        }
    }

    @Override
    public void setTitle(Collection<Title> value) {
        Collection<Title> oldValue = title != null ? new ArrayList<Title>(title) : null;
        fireOnPreWrite("title", oldValue, value);
        title = value;
        fireOnPostWrite("title", oldValue, value);
    }

    @Override
    public void removeTitle(Title element) {
        fireOnPreWrite("title", element, null);
        if (title == null || !title.remove(element)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        fireOnPostWrite("title", title.size() + 1, element, null);
    }

    @Override
    public void clearTitle() {
        if (title == null) {
            return;
        }
        Collection<Title> oldValue = new ArrayList<Title>(title);
        fireOnPreWrite("title", oldValue, title);
        title.clear();
        fireOnPostWrite("title", oldValue, title);
    }

    @Override
    public Collection<Title> getTitle() {
        return title;
    }

    @Override
    public int sizeTitle() {
        if (title == null) {
            return 0;
        }
        return title.size();
    }

    @Override
    public boolean isTitleEmpty() {
        return sizeTitle() == 0;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            if (entity == null) {
                continue;
            }
            result.add(entity);
            result.addAll(entity.getComposite());
        }
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so building this string fires no read events.
        String result = new ToStringBuilder(this).append("name", name).append("otherNames", otherNames).append("gender", gender).append("otherGender", otherGender).append("address", address).append("title", title).toString();
        return result;
    }
} //PersonneAbstract
