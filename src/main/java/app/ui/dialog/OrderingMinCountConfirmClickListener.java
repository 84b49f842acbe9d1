/*
 * Handles the confirm button of OrderingMinCountDialog. It closes the dialog and then runs the
 * caller's no-argument callback.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderingMinCountConfirmClickListener implements View.OnClickListener {
    public final OrderingMinCountDialog owner;

    public final Function0<Unit> onConfirm;

    public OrderingMinCountConfirmClickListener(OrderingMinCountDialog orderingMinCountDialog, Function0<Unit> onConfirm) {
        this.owner = orderingMinCountDialog;
        this.onConfirm = onConfirm;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderingMinCountDialog orderingMinCountDialog = this.owner;
        Function0<Unit> onConfirm = this.onConfirm;
        // Dismissal comes first, so the callback runs only after the dialog has been dismissed.
        orderingMinCountDialog.dialog.dismiss();
        onConfirm.invoke();
    }
}
