package app.ui.listener2;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public DialogDismissClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Every click dismisses the dialog held since construction; the view is ignored.
     */
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
