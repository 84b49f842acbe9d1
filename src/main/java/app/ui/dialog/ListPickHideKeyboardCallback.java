/*
 * Outside-touch callback for ListPickDialog2 that hides the soft keyboard from the dialog's root
 * view. The touch does not close the dialog.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ListPickHideKeyboardCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final ListPickDialog2 host;

    public ListPickHideKeyboardCallback(ListPickDialog2 listPickDialog2) {
        this.host = listPickDialog2;
    }

    @Override
    public final void onTouchOutside() {
        ListPickDialog2 listPickDialog2 = this.host;
        Intrinsics.checkNotNullParameter(listPickDialog2, "this$0");
        AppUtils.hideKeyboard(listPickDialog2.binding.getRoot());
    }
}
