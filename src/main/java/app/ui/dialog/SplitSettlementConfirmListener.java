/*
 * On confirm, collects the ids of the adapter's checked items, passes them to onConfirm, then
 * dismisses the split settlement dialog. When AppUtils.isNotEmpty reports no checked items, a new
 * empty list is passed instead, so the callback gets a list in both branches.
 */
package app.ui.dialog;

import android.view.View;

import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.view.dialog.SelectSettlementAdapter;
import com.dramelio.recopos.mvvm.view.dialog.SelectSplitSettlementDialog;
import com.dramelio.recopos.mvvm.view.dialog.SettlementData;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SplitSettlementConfirmListener implements View.OnClickListener {

    public final SelectSettlementAdapter adapter;

    public final Function1 onConfirm;

    public final SelectSplitSettlementDialog dialog;

    /**
     * 当点击事件发生时，该方法被调用。
     * 当点击确定按钮时，表示完成选择收款方式，需要将选中的收款方式的 ID 回调给父对话框。
     *
     * @param v 点击事件的视图，这里为确定按钮
     */
    @Override
    public final void onClick(View v) {
        SelectSettlementAdapter selectSettlementAdapter = this.adapter;
        Function1 onConfirm = this.onConfirm;
        SelectSplitSettlementDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(selectSettlementAdapter, "$selectSettlementAdapter");
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (AppUtils.isNotEmpty(selectSettlementAdapter.checkedItems)) {
            Iterable checkedItems = selectSettlementAdapter.checkedItems;
            // collectionSizeOrDefault gives the real size when checkedItems is a Collection and 10
            // otherwise; the result is only the initial capacity.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
            for (SettlementData it : (Iterable<SettlementData>) checkedItems) {
                // Ids keep the adapter's iteration order: checked items with ids "a" then "b"
                // yield ["a", "b"].
                arrayList.add(it.getId());
            }
            onConfirm.invoke(arrayList);
        } else {
            onConfirm.invoke(new ArrayList<String>());
        }
        // Dismissed after the callback in both branches, so onConfirm runs while the dialog is
        // still showing.
        dialog.dialog.dismiss();
    }

    public SplitSettlementConfirmListener(SelectSettlementAdapter adapter, Function1 onConfirm, SelectSplitSettlementDialog dialog) {
        this.adapter = adapter;
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }
}
