/*
 * Click handler that closes the AreaPickDialog it was built with and does no other work.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AreaPickDismissClickListener implements View.OnClickListener {
    public final AreaPickDialog host;

    public AreaPickDismissClickListener(AreaPickDialog areaPickDialog) {
        this.host = areaPickDialog;
    }

    @Override
    public final void onClick(View view) {
        AreaPickDialog areaPickDialog = this.host;
        Intrinsics.checkNotNullParameter(areaPickDialog, "this$0");
        // The null and isShowing guard makes repeated taps harmless once the dialog is gone.
        if (areaPickDialog.dialog != null && areaPickDialog.dialog.isShowing()) {
            areaPickDialog.dialog.dismiss();
        }
    }
}
