/*
 * Hides the soft keyboard when a touch lands outside the dialog, passing the owning
 * MaterialPurchaseEditDialog's binding root as the view to hide it from.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final MaterialPurchaseEditDialog owner;

    @Override // app.ui2.OutsideTouchDialog.OnTouchOutsideListener
    public final void onTouchOutside() {
        MaterialPurchaseEditDialog this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppUtils.hideKeyboard(this$0.binding.getRoot());
    }

    public HideKeyboardCallback(MaterialPurchaseEditDialog owner) {
        this.owner = owner;
    }
}
