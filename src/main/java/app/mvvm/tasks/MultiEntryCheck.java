/*
 * A stateless shared mapper that yields true only when the given sorted map has two or more
 * entries; a null map or a single entry gives false.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import java.util.SortedMap;

public final class MultiEntryCheck implements Function {
    public static final MultiEntryCheck INSTANCE = new MultiEntryCheck();

    //region --method--
    @Override
    public final Object apply(final Object p1) {
        final SortedMap<?, ?> sortedMap2 = (SortedMap<?, ?>) p1;
        return ((sortedMap2 != null) ? sortedMap2.size() : 0) > 1;
    }
    //endregion
}
