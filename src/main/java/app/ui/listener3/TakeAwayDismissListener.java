/*
 * Handles a click by closing the take-away fragment's current popup, which is read from the
 * fragment at click time rather than at construction.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

public final class TakeAwayDismissListener implements View.OnClickListener {
    public final TakeAwayDynamicFragment fragment;

    public TakeAwayDismissListener(TakeAwayDynamicFragment takeAwayDynamicFragment) {
        this.fragment = takeAwayDynamicFragment;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog dialog = this.fragment.getPopup();
        // With no popup open, the click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
