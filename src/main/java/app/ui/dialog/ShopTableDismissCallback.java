/*
 * On an outside touch, ModifyCountingDialog stays open while this callback hides the soft keyboard
 * from the dialog's root view.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ShopTableDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final ModifyCountingDialog owner;
    @Override
    public final void onTouchOutside() {
        ModifyCountingDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }

    public ShopTableDismissCallback(ModifyCountingDialog owner) {
        this.owner = owner;
    }
}
