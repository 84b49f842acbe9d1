/*
 * Click handler whose only effect is to dismiss the dialog given at construction.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class PriceMismatchCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }

    public PriceMismatchCloseClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }
}
