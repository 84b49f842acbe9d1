/*
 * Click listener that dismisses the ViewDialog it was built with when the cancel view is clicked.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

public final class SelloutCancelClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public SelloutCancelClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        int emptyIndex = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
        this.dialog.dismiss();
    }
}
