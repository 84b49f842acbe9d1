/*
 * Click handler that dismisses the dialog passed to its constructor on every click; the clicked
 * view is ignored.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class MissedProductDismissClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public MissedProductDismissClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }
}
