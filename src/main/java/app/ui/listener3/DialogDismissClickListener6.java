package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

/**
 * Click listener that only closes the given dialog, with no other effect.
 */
public final class DialogDismissClickListener6 implements View.OnClickListener {
    public final ViewDialog dialog;

    public DialogDismissClickListener6(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
