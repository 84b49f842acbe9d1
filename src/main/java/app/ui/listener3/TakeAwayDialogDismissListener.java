/*
 * Click listener that dismisses the take-away dialog it was given; every attached view closes that
 * same dialog instance.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class TakeAwayDialogDismissListener implements View.OnClickListener {
    public final ViewDialog takeAwayDialog;

    public TakeAwayDialogDismissListener(ViewDialog viewDialog) {
        this.takeAwayDialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        takeAwayDialog.dismiss();
    }
}
