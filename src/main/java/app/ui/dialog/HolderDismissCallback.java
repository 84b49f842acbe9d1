/*
 * Hides the soft keyboard when a touch lands outside a TipsDialog. It is registered as the
 * dialog's outside-touch listener and uses the dialog's binding root as the view for AppUtils.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

public final class HolderDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final TipsDialog owner;

    public HolderDismissCallback(TipsDialog tipsDialog) {
        this.owner = tipsDialog;
    }

    @Override
    public final void onTouchOutside() {
        TipsDialog tipsDialog = this.owner;
        AppUtils.hideKeyboard(tipsDialog.binding.getRoot());
    }
}
