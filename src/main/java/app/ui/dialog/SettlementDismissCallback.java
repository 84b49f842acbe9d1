/*
 * Responds to a touch outside CreditSettlementCheckOutDialog by hiding the soft keyboard through
 * the dialog's root view; the dialog is not dismissed.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SettlementDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final CreditSettlementCheckOutDialog owner;
    @Override
    public final void onTouchOutside() {
        CreditSettlementCheckOutDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }

    public SettlementDismissCallback(CreditSettlementCheckOutDialog owner) {
        this.owner = owner;
    }
}
