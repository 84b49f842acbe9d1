/*
 * An outside-touch handler for SelectJobUserDialog. It hides the soft keyboard from the owner
 * binding's root view, and the dialog itself stays open.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissPayRootAction implements OutsideTouchDialog.OnTouchOutsideListener {
    public final SelectJobUserDialog owner;

    public DismissPayRootAction(SelectJobUserDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchOutside() {
        SelectJobUserDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppUtils.hideKeyboard(owner.binding.getRoot());
    }
}
