/*
 * Keeps the orders that pass OrderTypeZeroPredicate and returns true when any kept order satisfies
 * OrderProductsLambda. An empty filtered list returns false.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class HasMatchingProductFunction implements Function {
    public static final HasMatchingProductFunction INSTANCE = new HasMatchingProductFunction();

    @Override
    public final Object apply(Object obj) {
        List list = CollectionsKt.filter((List) obj, OrderTypeZeroPredicate.INSTANCE);
        return list.size() > 0 ? Boolean.valueOf(CollectionsKt.any(list, OrderProductsLambda.INSTANCE)) : false;
    }
}
