/*
 * Click listener that dismisses the dialog given to its constructor; it keeps no reference to a
 * fragment.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import app.ui2.ViewDialog;

public final class ScanOrderDismissListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public ScanOrderDismissListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int emptyIndex = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
        this.dialog.dismiss();
    }
}
