package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

/**
 * Touching outside the loss-record add dialog only hides the keyboard. The dialog stays open.
 */
public final class ScanDialogHideCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final LossRecordAddDialog owner;

    public ScanDialogHideCallback(LossRecordAddDialog lossRecordAddDialog) {
        this.owner = lossRecordAddDialog;
    }

    @Override
    public final void onTouchOutside() {
        AppUtils.hideKeyboard(this.owner.binding.getRoot());
    }
}
