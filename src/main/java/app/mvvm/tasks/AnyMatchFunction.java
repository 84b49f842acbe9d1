/*
 * Maps a list to a Boolean: it keeps the items accepted by ZeroOrderTypeFilter and reports whether
 * any kept item also satisfies OrderProductsSumMapper, giving FALSE when nothing is kept.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AnyMatchFunction implements Function {
    public static final AnyMatchFunction INSTANCE = new AnyMatchFunction();

    @Override
    public final Object apply(Object obj) {
        List filter = CollectionsKt.filter((List) obj, ZeroOrderTypeFilter.INSTANCE);
        return ((ArrayList) filter).size() > 0 ? Boolean.valueOf(CollectionsKt.any(filter, OrderProductsSumMapper.INSTANCE)) : Boolean.FALSE;
    }
}
