/*
 * Click listener that dismisses the ViewDialog given to its constructor, whatever view was
 * clicked.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final ViewDialog dialog;

    public DialogDismissClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

}
