/*
 * Dismisses the given ViewDialog when its view is tapped.
 */
package app.ui.listener2;

import android.view.View;

import app.ui2.ViewDialog;

public final class ClickCancelListener implements View.OnClickListener {
    public final ViewDialog action;

    public ClickCancelListener(ViewDialog viewDialog) {
        this.action = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        action.dismiss();
    }
}
