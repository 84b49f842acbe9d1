/*
 * Hides the soft keyboard when a touch lands outside a BindOrderDeviceDialog. It is the
 * outside-touch listener that the dialog installs, and it reaches the keyboard through the
 * dialog's inflated root view.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

public final class BindDialogCloseCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final BindOrderDeviceDialog owner;

    public BindDialogCloseCallback(BindOrderDeviceDialog bindOrderDeviceDialog) {
        this.owner = bindOrderDeviceDialog;
    }

    @Override
    public final void onTouchOutside() {
        BindOrderDeviceDialog bindOrderDeviceDialog = this.owner;
        AppUtils.hideKeyboard(bindOrderDeviceDialog.binding.getRoot());
    }
}
