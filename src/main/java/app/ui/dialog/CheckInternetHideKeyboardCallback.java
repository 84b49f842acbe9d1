/*
 * Hides the soft keyboard when the internet-check dialog reports a touch outside its content,
 * passing the root view of that dialog's binding to the keyboard helper.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInternetHideKeyboardCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final CheckInternetDialog owner;

    @Override
    public final void onTouchOutside() {
        CheckInternetDialog owner = this.owner;
        // Throws if the listener was built without an owner, so the failure shows on the first
        // outside touch.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }

    public CheckInternetHideKeyboardCallback(CheckInternetDialog owner) {
        this.owner = owner;
    }
}
