/*
 * Hides the soft keyboard through the dialog's root view when the user touches outside
 * ShopTableRefundDialog; the dialog itself stays open.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final ShopTableRefundDialog owner;
    @Override
    public final void onTouchOutside() {
        ShopTableRefundDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }

    public OrderDismissCallback(ShopTableRefundDialog owner) {
        this.owner = owner;
    }
}
