package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the soft keyboard when the password dialog is touched outside its content.
 */
public final class RootCloseCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final PasswordDialog owner;

    @Override
    public final void onTouchOutside() {
        PasswordDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }

    public RootCloseCallback(PasswordDialog owner) {
        this.owner = owner;
    }
}
