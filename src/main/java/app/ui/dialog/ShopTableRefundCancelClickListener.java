/*
 * Handles the cancel button of ShopTableRefundDialog by reporting false to onCallBack and then
 * closing the dialog.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopTableRefundCancelClickListener implements View.OnClickListener {
    public final Function1 onCallBack;
    public final ShopTableRefundDialog owner;
    @Override
    public final void onClick(View view) {
        Function1 onCallBack = this.onCallBack;
        ShopTableRefundDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(onCallBack, "$onCallBack");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // False is sent before the dismiss, so the caller hears of the cancel while the dialog is
        // still on screen.
        onCallBack.invoke(false);
        ViewDialog viewDialog = owner.dialog;
        if (viewDialog != null && viewDialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    public ShopTableRefundCancelClickListener(Function1 onCallBack, ShopTableRefundDialog owner) {
        this.onCallBack = onCallBack;
        this.owner = owner;
    }
}
