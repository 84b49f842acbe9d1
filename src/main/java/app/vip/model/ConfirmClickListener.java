package app.vip.model;

import android.view.View;

import app.ui2.ViewDialog;

/**
 * A View.OnClickListener implementation that dismisses the given dialog when clicked.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ViewDialog dialog;


    public ConfirmClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog.
     *
     * @param view The view clicked.
     */
    @Override
    public final void onClick(View view) {
        // Confirm only dismisses the dialog, the same as the cancel listener.
        this.dialog.dismiss();
    }
}
