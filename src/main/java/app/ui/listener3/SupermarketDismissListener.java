/*
 * Handles a click by dismissing the dialog this listener was built with.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class SupermarketDismissListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public SupermarketDismissListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
