/*
 * Confirm button for ListPickDialog2 that passes the adapter's selected indices to onConfirm and
 * then closes the dialog. When showCheckAll is set, the whole selection is passed. Otherwise only
 * the first selected index is passed, or an empty list when nothing is selected.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.ListPickAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PickConfirmClickListener implements View.OnClickListener {
    public final ListPickDialog2 host;
    public final ListPickAdapter adapter;
    public final Function1 onConfirm;

    public PickConfirmClickListener(ListPickDialog2 host, ListPickAdapter adapter, Function1 function1) {
        this.host = host;
        this.adapter = adapter;
        this.onConfirm = function1;
    }

    @Override
    public final void onClick(View view) {
        app.ui.dialog.ListPickDialog2 pickDialog = this.host;
        ListPickAdapter adapter = this.adapter;
        Function1 function1 = this.onConfirm;
        Intrinsics.checkNotNullParameter(pickDialog, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(function1, "$onConfirm");
        // With the header shown, an empty selection makes the click do nothing and the dialog
        // stays open. Without a header, an empty selection still confirms.
        if (!pickDialog.showHeader || !adapter.getSelectedIndices().isEmpty()) {
            Integer num;
            if (pickDialog.showCheckAll) {
                function1.invoke(adapter.getSelectedIndices());
            } else if ((num = CollectionsKt.firstOrNull(adapter.getSelectedIndices())) == null) {
                function1.invoke(new ArrayList<>());
            } else {
                function1.invoke(ExtUtilKt.toList(num));
            }
            // Dismissal happens only after onConfirm has returned.
            if (pickDialog.dialog != null && pickDialog.dialog.isShowing()) {
                pickDialog.dialog.dismiss();
            }
        }
    }
}
