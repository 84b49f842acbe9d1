package app.ui.listener2;

import android.view.View;

import app.ui2.d_2;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final d_2 dialog;

    public DialogDismissClickListener(d_2 dialog) {
        this.dialog = dialog;
    }

    /**
     * Every click calls c() on the dialog held since construction; the view is ignored.
     */
    @Override
    public final void onClick(View view) {
        this.dialog.c();
    }
}
