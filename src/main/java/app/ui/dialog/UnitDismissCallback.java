/*
 * Hides the soft keyboard when a touch lands outside an OrderingMinCountDialog. It is that
 * dialog's outside-touch listener and uses the dialog's binding root view.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

public final class UnitDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final OrderingMinCountDialog owner;

    public UnitDismissCallback(OrderingMinCountDialog orderingMinCountDialog) {
        this.owner = orderingMinCountDialog;
    }

    @Override
    public final void onTouchOutside() {
        OrderingMinCountDialog orderingMinCountDialog = this.owner;
        AppUtils.hideKeyboard(orderingMinCountDialog.binding.getRoot());
    }
}
