/*
 * A one-argument Kotlin function that appends every discount proxy it receives to a list fixed at
 * construction and returns Unit.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListAddCallback extends Lambda implements Function1 {
    public final List<CommonDiscountProxy> list;

    public ListAddCallback(List<CommonDiscountProxy> list) {
        // Arity 1 matches the single parameter of Function1.
        super(1);
        this.list = list;
    }

    @Override
    public Object invoke(Object o) {
        // Bridges the untyped Function1 call to the typed overload, then returns Unit as Kotlin
        // callers expect.
        invoke((List<CommonDiscountProxy>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<CommonDiscountProxy> result) {
        // A null result throws before anything is added.
        Intrinsics.checkNotNullParameter(result, "result");
        this.list.addAll(result);
    }
}
