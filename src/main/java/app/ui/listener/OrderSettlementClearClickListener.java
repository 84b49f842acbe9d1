/*
 * Ends settlement mode from a dialog button: it dismisses the dialog, turns off the activity's
 * settlement flag, and empties the shared checked-item list. It then sets the view model's
 * settlement LiveData to null so its observers see the cleared state.
 */
package app.ui.listener;

import android.view.View;

import androidx.databinding.ObservableList;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import app.ui2.ViewDialog;

public final class OrderSettlementClearClickListener implements View.OnClickListener {
    public final ViewDialog dialog;
    public final OrderSettlementActivity activity;
    public final ObservableList checkedItemList;

    public OrderSettlementClearClickListener(ViewDialog dialog, OrderSettlementActivity activity, ObservableList checkedItemList) {
        this.dialog = dialog;
        this.activity = activity;
        this.checkedItemList = checkedItemList;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.setSettlementFlag(false);
        checkedItemList.clear();
        activity.getViewModel().settlementLiveData.setValue(null);
    }
}
