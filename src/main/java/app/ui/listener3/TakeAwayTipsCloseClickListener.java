/*
 * Click listener that closes the take-away tips dialog by dismissing the ViewDialog given to its
 * constructor.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import app.ui2.ViewDialog;

public final class TakeAwayTipsCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public TakeAwayTipsCloseClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultTabIndex = TakeAwayDynamicFragment.defaultTabIndex;
        dialog.dismiss();
    }

}
