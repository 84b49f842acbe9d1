package app.ui.listener2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Empties the incoming list in place and returns the same instance. Anyone else holding that list
 * sees it empty.
 */
public final class ClearListMapper implements f.b.q.d_2 {
    public static final ClearListMapper INSTANCE = new ClearListMapper();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        list.clear();
        return list;
    }
}
