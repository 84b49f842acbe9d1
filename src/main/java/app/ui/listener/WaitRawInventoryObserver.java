/*
 * Observes the list of products waiting for inventory, sorts a copy with
 * WaitInventoryProductComparator, and hands the sorted list to the view model's product adapter,
 * which then redraws every row.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.SettingWaitRawInventoryActivity;
import com.dramelio.recopos.mvvm.view.adapter.WaitInventoryProductAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;


public final class WaitRawInventoryObserver implements Observer {
    public final SettingWaitRawInventoryActivity activity;


    @Override
    public final void onChanged(Object fromBinding) {
        SettingWaitRawInventoryActivity activity = this.activity;
        List list = (List) fromBinding;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String logText = "list:" + list;
        WaitInventoryProductAdapter adapter = activity.getViewModel().productAdapter;
        // A null list fails this check.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // sortedWith returns a new list and leaves the observed list in its original order.
        List newList = CollectionsKt.sortedWith(list, new WaitInventoryProductComparator<>());
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(newList, "newList");
        adapter.products = newList;
        // Because the products list is replaced wholesale with no per-item change information,
        // every row is redrawn.
        adapter.notifyDataSetChanged();
    }

    public WaitRawInventoryObserver(SettingWaitRawInventoryActivity activity) {
        this.activity = activity;
    }
}
