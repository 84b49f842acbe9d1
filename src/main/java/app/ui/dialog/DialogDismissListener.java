/*
 * Click listener that dismisses the ViewDialog it was built with, whatever view was clicked; it
 * holds no other state.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final ViewDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DialogDismissListener(ViewDialog dialog) {
        this.dialog = dialog;
    }
}
