package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import i.p.CollectionsKt;

import java.util.List;

public final class HasMatchingProductFunction implements Function {
    public static final HasMatchingProductFunction INSTANCE = new HasMatchingProductFunction();

    /**
     * An empty list from the first step yields false without running the second check.
     */
    @Override
    public final Object apply(Object obj) {
        List list = CollectionsKt.j((List) obj, OrderTypeZeroPredicate.INSTANCE);
        return list.size() > 0 ? Boolean.valueOf(CollectionsKt.b(list, OrderProductsLambda.INSTANCE)) : false;
    }
}
