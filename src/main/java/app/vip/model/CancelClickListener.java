package app.vip.model;

import android.view.View;

import app.ui2.ViewDialog;

/**
 * A View.OnClickListener implementation that dismisses the given dialog when clicked.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final ViewDialog dialog;


    public CancelClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog.
     *
     * @param view The view clicked.
     */
    @Override
    public final void onClick(View view) {
        // Cancel only dismisses the dialog; nothing else is undone or saved.
        this.dialog.dismiss();
    }
}
