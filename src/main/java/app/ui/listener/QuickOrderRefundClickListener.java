/*
 * Click handler whose only effect is to dismiss the dialog it was given; the clicked view is
 * ignored.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class QuickOrderRefundClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public QuickOrderRefundClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
