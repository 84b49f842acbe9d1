/*
 * Outside-touch callback for a SelectSettlementDialog: each touch reported outside the dialog
 * passes the dialog binding's root view to AppUtils.hideKeyboard to close the soft keyboard. It
 * keeps only a reference to the dialog, read on every touch.
 */
package app.ui.dialog;

import com.dramelio.recopos.mvvm.view.dialog.SelectSettlementDialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SelectSettlementHideKeyboardCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final SelectSettlementDialog dialog;

    @Override
    public final void onTouchOutside() {
        SelectSettlementDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        AppUtils.hideKeyboard(dialog.binding.getRoot());
    }

    public SelectSettlementHideKeyboardCallback(SelectSettlementDialog dialog) {
        this.dialog = dialog;
    }
}
