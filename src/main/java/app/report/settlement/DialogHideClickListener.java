/*
 * Click handler that dismisses the ViewDialog passed to its constructor, whichever view it is
 * attached to.
 */
package app.report.settlement;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogHideClickListener implements View.OnClickListener {

    public final ViewDialog dialog;

    public DialogHideClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
