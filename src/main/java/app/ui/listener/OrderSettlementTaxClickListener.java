/*
 * Click handler that, on confirm, replaces the view model's selected taxes with every tax
 * currently held in taxesLiveData and then closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OrderSettlementTaxClickListener implements View.OnClickListener {
    public final ViewDialog dialog;
    public final OrderSettlementActivity activity;

    public OrderSettlementTaxClickListener(OrderSettlementActivity orderSettlementActivity, ViewDialog viewDialog) {
        this.activity = orderSettlementActivity;
        this.dialog = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderSettlementActivity orderSettlementActivity = this.activity;
        ViewDialog viewDialog = this.dialog;
        Intrinsics.checkNotNullParameter(orderSettlementActivity, "this$0");
        Intrinsics.checkNotNullParameter(viewDialog, "$dialog");
        MutableLiveData selectedTaxes = orderSettlementActivity.getViewModel().selectedTaxes;
        // The taxes LiveData must hold a value here; a null value makes the loop below throw.
        Iterable<Tax> taxes = orderSettlementActivity.getViewModel().taxesLiveData.getValue();
        // Copies every tax into a new list, so selectedTaxes never shares the list object held by
        // taxesLiveData.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(taxes, 10));
        for (Tax tax : taxes) {
            arrayList.add(tax);
        }
        // Set before the dialog closes, so the new selection is in place when the dialog is gone.
        selectedTaxes.setValue(arrayList);
        viewDialog.dismiss();
    }
}
