/*
 * Outside-touch callback for AreaPickDialog that hides the soft keyboard from the dialog's root
 * view. It does not dismiss the dialog.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final AreaPickDialog host;

    public ContentDismissCallback(AreaPickDialog areaPickDialog) {
        this.host = areaPickDialog;
    }

    @Override
    public final void onTouchOutside() {
        AreaPickDialog areaPickDialog = this.host;
        Intrinsics.checkNotNullParameter(areaPickDialog, "this$0");
        AppUtils.hideKeyboard(areaPickDialog.binding.getRoot());
    }
}
