/*
 * Click handler for a dialog on the order settlement screen that discards the current selection:
 * it empties the shared checked list, resets the view model's service discount selection to null,
 * closes the dialog and clears the activity's settlement flag.
 */
package app.ui.listener;

import android.view.View;

import androidx.databinding.ObservableList;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClearCheckedListener implements View.OnClickListener {
    public final OrderSettlementActivity activity;
    public final ObservableList checkedItems;
    public final ViewDialog controller;

    public ClearCheckedListener(ObservableList checkedItemList, OrderSettlementActivity activity, ViewDialog controller) {
        this.checkedItems = checkedItemList;
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        List checkedItemList = this.checkedItems;
        OrderSettlementActivity activity = this.activity;
        ViewDialog controller = this.controller;
        Intrinsics.checkNotNullParameter(checkedItemList, "$checkedItemList");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The list is cleared in place, so every holder of this same list object sees it empty.
        checkedItemList.clear();
        activity.getViewModel().serviceDiscountSelectionLiveData.setValue(null);
        controller.dismiss();
        activity.setSettlementFlag(false);
    }
}
