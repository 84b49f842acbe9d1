/*
 * Click handler that only dismisses the ViewDialog given at construction and touches no fragment
 * or view model.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

public final class TakeAwayCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        int defaultTabIndex = TakeAwayDynamicFragment.defaultTabIndex;
        this.dialog.dismiss();
    }

    public TakeAwayCloseClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }
}
