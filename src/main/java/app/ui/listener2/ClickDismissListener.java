/*
 * Dismisses the held ViewDialog on any tap, doing the same as ClickCancelListener.
 */
package app.ui.listener2;

import android.view.View;

import app.ui2.ViewDialog;

public final class ClickDismissListener implements View.OnClickListener {
    public final ViewDialog action;

    public ClickDismissListener(ViewDialog viewDialog) {
        this.action = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        action.dismiss();
    }
}
