/*
 * Comparator that orders key strings by their slot in a fixed 7-8-9, 4-5-6, 1-2-3 sequence.
 */
package app.keypad.actions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class KeypadKeyComparator implements Comparator<String> {
    public final String[] keys = {"7", "8", "9", "4", "5", "6", "1", "2", "3"};

    @Override
    public int compare(String o1, String o2) {
        // Indices lie in -1..8, so the subtraction cannot overflow; compare("1", "9") gives 6 - 2
        // = 4, placing "1" after "9".
        return indexOf(o1) - indexOf(o2);
    }

    public final int indexOf(String key) {
        int len = keys.length;
        for (int i = 0; i < len; i++) {
            if (Intrinsics.areEqual(keys[i], key)) {
                return i;
            }
        }
        // Unlisted or null keys get -1 and so sort before every listed key.
        return -1;
    }
}
