/*
 * Dismisses the owning OrderingMinCountDialog's dialog when clicked. It does no isShowing check,
 * unlike DataPickDismissClickListener, and calls no confirm callback.
 */
package app.ui.dialog;

import android.view.View;

public final class HideClickListener implements View.OnClickListener {
    public final OrderingMinCountDialog owner;

    public HideClickListener(OrderingMinCountDialog orderingMinCountDialog) {
        this.owner = orderingMinCountDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderingMinCountDialog orderingMinCountDialog = this.owner;
        orderingMinCountDialog.dialog.dismiss();
    }
}
