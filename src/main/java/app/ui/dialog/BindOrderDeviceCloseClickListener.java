/*
 * Click handler that closes the given dialog if it is showing; a null or already hidden dialog
 * turns the click into a no-op.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

public final class BindOrderDeviceCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public BindOrderDeviceCloseClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ViewDialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
