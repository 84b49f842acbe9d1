/*
 * Click handler whose only effect is to dismiss the dialog passed to its constructor.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class MissedProductCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public MissedProductCloseClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
