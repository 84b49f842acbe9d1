/*
 * A shared Kotlin selector that returns a SplitOrderSingleProductInfo's name as a Comparable, for
 * use as a sort or comparison key.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderSingleProductInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplitOrderNameSelector extends Lambda<Comparable<?>> implements Function1<SplitOrderSingleProductInfo, Comparable<?>> {
    public static final SplitOrderNameSelector INSTANCE = new SplitOrderNameSelector();

    public SplitOrderNameSelector() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public final Comparable<?> invoke(SplitOrderSingleProductInfo splitOrderSingleProductInfo) {
        // A null item throws here instead of yielding a null key.
        Intrinsics.checkNotNullParameter(splitOrderSingleProductInfo, "it");
        return splitOrderSingleProductInfo.getName();
    }
}
