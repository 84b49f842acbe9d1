/*
 * Outside-touch handler for SelectSplitSettlementDialog that only hides the soft keyboard for the
 * dialog's root view; the dialog itself stays open.
 */
package app.ui.dialog;

import com.dramelio.recopos.mvvm.view.dialog.SelectSplitSettlementDialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

public final class SplitDialogDismissAction implements OutsideTouchDialog.OnTouchOutsideListener {
    public final SelectSplitSettlementDialog dialog;

    @Override
    public final void onTouchOutside() {
        AppUtils.hideKeyboard(dialog.binding.getRoot());
    }

    public SplitDialogDismissAction(SelectSplitSettlementDialog dialog) {
        this.dialog = dialog;
    }
}
