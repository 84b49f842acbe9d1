/*
 * An ArrayList of String whose add(String) rejects values already present. It exposes a shared
 * INSTANCE. contains, indexOf, lastIndexOf and remove(Object) return false or -1 for non-String
 * arguments before delegating to their String overloads, which call ArrayList. size goes through
 * getSize, and remove(int) goes through removeAt.
 */
package app.mvvm.tasks;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class UniqueStringList extends ArrayList<String> {

    /**
     * A single mutable list shared by all users, with ArrayList's lack of synchronization.
     */
    public static final UniqueStringList INSTANCE = new UniqueStringList();

    @Override
    public final boolean contains(Object obj) {
        // null also fails instanceof, so contains(null) returns false.
        if (!(obj instanceof String)) {
            return false;
        }
        return contains((String) obj);
    }

    public boolean contains(String str) {
        return super.contains(str);
    }

    // adds the element only when an equal one is not already present
    @Override
    public boolean add(String str) {
        // A null element throws here before any scan.
        Intrinsics.checkNotNullParameter(str, "element");
        boolean alreadyPresent = false;
        // Linear scan with equals. With ["a", "b"], adding "a" returns false and the size stays 2;
        // adding "c" returns true and the size becomes 3.
        if (!isEmpty()) {
            Iterator it = iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual((String) it.next(), str)) {
                    alreadyPresent = true;
                    break;
                }
            }
        }
        if (!alreadyPresent) {
            return super.add(str);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final int indexOf(Object obj) {
        // null and non-String values return -1 without searching.
        if (!(obj instanceof String)) {
            return -1;
        }
        return indexOf((String) obj);
    }

    public int indexOf(String str) {
        return super.indexOf(str);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Same rule as indexOf: null and non-String values return -1.
        if (!(obj instanceof String)) {
            return -1;
        }
        return lastIndexOf((String) obj);
    }

    public int lastIndexOf(String str) {
        return super.lastIndexOf(str);
    }

    @Override
    public final boolean remove(Object obj) {
        // null and non-String values return false and leave the list unchanged.
        if (!(obj instanceof String)) {
            return false;
        }
        return remove((String) obj);
    }

    public boolean remove(String str) {
        return super.remove(str);
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException from ArrayList.
     */
    @Override
    public final String remove(int i) {
        return removeAt(i);
    }

    public String removeAt(int i) {
        return super.remove(i);
    }
}
