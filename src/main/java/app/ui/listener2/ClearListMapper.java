/*
 * RxJava mapping function that empties the incoming list in place and emits that same list
 * instance. A null list fails the "it" check.
 */
package app.ui.listener2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ClearListMapper implements Function {
    public static final ClearListMapper INSTANCE = new ClearListMapper();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        list.clear();
        return list;
    }
}
