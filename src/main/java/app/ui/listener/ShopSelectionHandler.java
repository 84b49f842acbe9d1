/*
 * Stores the shops the user checked on the takeaway-platform reconciliation screen. It turns a
 * list of selected indexes into shop UUIDs by looking each index up in the view model's shop list.
 * It then replaces the contents of the checked-shop-id LiveData list and refreshes it.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationShopInfo;
import com.dramelio.recopos.mvvm.view.activity.TakeawayPlatformReconciliationActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * 表示门店选择处理器的类
 * 处理外卖平台对账页面上的门店选择逻辑
 */
public final class ShopSelectionHandler extends Lambda implements Function1 {
    public final TakeawayPlatformReconciliationActivity activity;

    public ShopSelectionHandler(TakeawayPlatformReconciliationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The generic Function1 entry point passes the list on and returns Unit.
        invoke((List) o);
        return Unit.INSTANCE;
    }

    /**
     * Each index must be valid for the current shop list, or get throws. With the input [0, 2],
     * the first and third shops' UUIDs are stored.
     */
    public final void invoke(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        TakeawayPlatformReconciliationActivity activity = this.activity;
        // collectionSizeOrDefault gives the list's size here, so the capacity matches the number
        // of indexes.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Integer> iterator = list.iterator();
        while (iterator.hasNext()) {
            int intValue = iterator.next().intValue();
            // The shop list is read again for every index, and checkNotNull throws if it is null.
            List<TakeawayReconciliationShopInfo> value = activity.getViewModel().getShopList().getValue();
            Intrinsics.checkNotNull(value);
            collection.add(value.get(intValue).getShopUuid());
        }
        // All UUIDs are collected before the list is cleared, so a bad index leaves the previous
        // selection unchanged.
        List<String> value2 = this.activity.getViewModel().getCheckedShopListIds().getValue();
        Intrinsics.checkNotNull(value2);
        // The list is cleared and refilled in place. In-place mutation does not notify LiveData
        // observers, so refresh is called afterwards.
        value2.clear();
        List<String> value3 = this.activity.getViewModel().getCheckedShopListIds().getValue();
        Intrinsics.checkNotNull(value3);
        value3.addAll(collection);
        ExtUtilKt.refresh(this.activity.getViewModel().getCheckedShopListIds());
    }
}
