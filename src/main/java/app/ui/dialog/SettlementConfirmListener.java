/*
 * Confirm-button handler for a SelectSettlementDialog that turns the adapter's checked items into
 * a list of their ids, passes it to onConfirm and then closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.view.dialog.SelectSettlementAdapter;
import com.dramelio.recopos.mvvm.view.dialog.SelectSettlementDialog;
import com.dramelio.recopos.mvvm.view.dialog.SettlementData;

import java.util.ArrayList;

import app.check.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettlementConfirmListener implements View.OnClickListener {
    public final SelectSettlementAdapter adapter;
    public final Function1 onConfirm;
    public final SelectSettlementDialog dialog;

    @Override
    public final void onClick(View view) {
        SelectSettlementAdapter adapter = this.adapter;
        Function1 onConfirm = this.onConfirm;
        SelectSettlementDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(adapter, "$selectSettlementAdapter");
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The checked items must be SettlementData. Ids keep the iteration order of checkedItems,
        // and the list is presized with collectionSizeOrDefault. With nothing checked, onConfirm
        // still runs with a new empty ArrayList, so each click calls it exactly once.
        if (AppUtils.isNotEmpty(adapter.checkedItems)) {
            Iterable iterable = adapter.checkedItems;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SettlementData data : (Iterable<SettlementData>) iterable) {
                arrayList.add(data.getId());
            }
            onConfirm.invoke(arrayList);
        } else {
            onConfirm.invoke(new ArrayList());
        }
        // Dismissal follows the callback, so onConfirm runs before the dialog is closed.
        dialog.dialog.dismiss();
    }

    public SettlementConfirmListener(SelectSettlementAdapter adapter, Function1 onConfirm, SelectSettlementDialog dialog) {
        this.adapter = adapter;
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }
}
