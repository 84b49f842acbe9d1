/*
 * A predicate on a map entry that is true when AppUtils.isNotEmpty accepts the entry's key. The
 * entry's value is never read.
 */
package app.mvvm.tasks;

import app.check.util.AppUtils;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class MapKeyNotEmptyFunction implements Function1 {
    public static final MapKeyNotEmptyFunction INSTANCE = new MapKeyNotEmptyFunction();

    @Override
    public final Object invoke(Object obj) {
        return AppUtils.isNotEmpty(((Map.Entry) obj).getKey());
    }
}
