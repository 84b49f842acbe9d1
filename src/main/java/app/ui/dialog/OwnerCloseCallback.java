/*
 * Hides the soft keyboard when a touch lands outside a LossRecordAddMaterialDialog. It is the
 * dialog's outside-touch listener and passes the dialog's binding root view to
 * AppUtils.hideKeyboard.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

public final class OwnerCloseCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final LossRecordAddMaterialDialog owner;

    public OwnerCloseCallback(LossRecordAddMaterialDialog lossRecordAddMaterialDialog) {
        this.owner = lossRecordAddMaterialDialog;
    }

    @Override
    public final void onTouchOutside() {
        LossRecordAddMaterialDialog lossRecordAddMaterialDialog = this.owner;
        AppUtils.hideKeyboard(lossRecordAddMaterialDialog.binding.getRoot());
    }
}
