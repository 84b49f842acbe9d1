package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

/**
 * Hides the soft keyboard when the add-tips dialog is touched outside its content (the dialog is
 * not cancelable, so it stays open).
 */
public final class AddTipsOutsideTouchAction implements OutsideTouchDialog.OnTouchOutsideListener {
    public final AddTipsDialog host;

    public AddTipsOutsideTouchAction(AddTipsDialog host) {
        this.host = host;
    }

    @Override
    public final void onTouchOutside() {
        AppUtils.hideKeyboard(this.host.binding.getRoot());
    }
}
