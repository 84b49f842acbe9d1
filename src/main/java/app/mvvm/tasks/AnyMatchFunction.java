package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns FALSE when the list produced with ZeroOrderTypeFilter is empty, and otherwise the result
 * of using OrderProductsSumMapper on it.
 */
public final class AnyMatchFunction implements Function {
    public static final AnyMatchFunction INSTANCE = new AnyMatchFunction();

    @Override
    public final Object apply(Object obj) {
        List filter = i.p.f_2.j((List) obj, ZeroOrderTypeFilter.INSTANCE);
        return ((ArrayList) filter).size() > 0 ? Boolean.valueOf(i.p.f_2.b(filter, OrderProductsSumMapper.INSTANCE)) : Boolean.FALSE;
    }
}
