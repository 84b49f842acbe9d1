/*
 * Kotlin selector that returns the shop name of a takeaway reconciliation shop info, exposed as a
 * shared singleton.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationShopInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopNameSelector extends Lambda<CharSequence> implements Function1<TakeawayReconciliationShopInfo, CharSequence> {
    public static final ShopNameSelector INSTANCE = new ShopNameSelector();

    public ShopNameSelector() {
        super(1);
    }

    @Override
    public final CharSequence invoke(TakeawayReconciliationShopInfo it) {
        // A null shop info throws a NullPointerException here instead of yielding a name.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getShopName();
    }
}
