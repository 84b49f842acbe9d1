/*
 * True when the sorted map holds two or more entries. A null map, an empty map or a single-entry
 * map gives false.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import java.util.SortedMap;

public final class SortedMapSizeCheck implements Function {
    public static final SortedMapSizeCheck INSTANCE = new SortedMapSizeCheck();

    @Override
    public final Object apply(Object obj) {
        SortedMap sortedMap = (SortedMap) obj;
        return (sortedMap != null ? sortedMap.size() : 0) > 1;
    }
}
