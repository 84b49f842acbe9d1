/*
 * Click listener that dismisses the given ViewDialog, whichever view it is attached to.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class HandoverDetailsClickListener implements View.OnClickListener {
    public final ViewDialog presenter;

    public HandoverDetailsClickListener(ViewDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.dismiss();
    }
}
