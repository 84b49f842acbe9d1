/*
 * Confirm handler for ShopTableRefundDialog that reports true to the callback and then closes the
 * dialog. The callback runs before the dismissal, so code inside it still sees the dialog open.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackConfirmClickListener implements View.OnClickListener {
    public final Function1 onCallBack;
    public final ShopTableRefundDialog host;

    public CallbackConfirmClickListener(Function1 function1, ShopTableRefundDialog shopTableRefundDialog) {
        this.onCallBack = function1;
        this.host = shopTableRefundDialog;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.onCallBack;
        ShopTableRefundDialog shopTableRefundDialog = this.host;
        // Both captured references must be non-null; these checks fail at click time otherwise.
        Intrinsics.checkNotNullParameter(function1, "$onCallBack");
        Intrinsics.checkNotNullParameter(shopTableRefundDialog, "this$0");
        function1.invoke(true);
        if (shopTableRefundDialog.dialog != null && shopTableRefundDialog.dialog.isShowing()) {
            shopTableRefundDialog.dialog.dismiss();
        }
    }
}
