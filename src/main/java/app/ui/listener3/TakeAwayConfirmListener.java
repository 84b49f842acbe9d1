/*
 * Handles a click that confirms pushing take-away orders: it dismisses the dialog, then asks the
 * fragment's view model to push the list given at construction.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import java.util.List;

public final class TakeAwayConfirmListener implements View.OnClickListener {
    public final ViewDialog dialog;
    public final TakeAwayDynamicFragment fragment;
    public final List list;

    public TakeAwayConfirmListener(ViewDialog viewDialog, TakeAwayDynamicFragment takeAwayDynamicFragment, List list) {
        this.dialog = viewDialog;
        this.fragment = takeAwayDynamicFragment;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        // The dialog closes before the push starts, so it is already gone even if pushOrders
        // throws.
        this.dialog.dismiss();
        this.fragment.getViewModel().pushOrders(this.list);
    }
}
