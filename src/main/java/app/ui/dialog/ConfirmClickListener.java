/*
 * Handles the confirm button of OutOfStockToUnpackDialog by closing the dialog and then running
 * onConfirm.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final OutOfStockToUnpackDialog owner;
    public final Function0 onConfirm;
    @Override
    public final void onClick(View view) {
        OutOfStockToUnpackDialog owner = this.owner;
        Function0 onConfirm = this.onConfirm;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        // Dismiss runs before onConfirm on every click, with no isShowing check, so the callback
        // runs after the dialog is already closed.
        owner.dialog.dismiss();
        onConfirm.invoke();
    }

    public ConfirmClickListener(OutOfStockToUnpackDialog owner, Function0 onConfirm) {
        this.owner = owner;
        this.onConfirm = onConfirm;
    }
}
