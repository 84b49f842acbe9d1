/*
 * Hides the soft keyboard when a touch lands outside a WaitProductDialog. It passes the dialog's
 * binding root view to AppUtils.hideKeyboard.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

public final class OwnerDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final WaitProductDialog owner;

    public OwnerDismissCallback(WaitProductDialog waitProductDialog) {
        this.owner = waitProductDialog;
    }

    @Override
    public final void onTouchOutside() {
        WaitProductDialog waitProductDialog = this.owner;
        AppUtils.hideKeyboard(waitProductDialog.binding.getRoot());
    }
}
