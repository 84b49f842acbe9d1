/*
 * Confirms the service charge picker: on click it publishes the options checked in the adapter as
 * the view model's selected service charges and closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;

import app.ui2.ViewDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ServiceChargeConfirmClickListener implements View.OnClickListener {
    public final OrderSettlementActivity activity;
    public final ViewDialog dialog;
    public final OptionAdapter optionAdapter;

    public ServiceChargeConfirmClickListener(OrderSettlementActivity orderSettlementActivity, OptionAdapter optionAdapter, ViewDialog viewDialog) {
        this.activity = orderSettlementActivity;
        this.optionAdapter = optionAdapter;
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        OrderSettlementActivity orderSettlementActivity = this.activity;
        OptionAdapter adapter = this.optionAdapter;
        ViewDialog viewDialog = this.dialog;
        Intrinsics.checkNotNullParameter(orderSettlementActivity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$serviceChargeOptionAdapter");
        Intrinsics.checkNotNullParameter(viewDialog, "$dialog");
        MutableLiveData<List<ServiceCharge>> mutableLiveData = orderSettlementActivity.getViewModel().selectedServiceCharges;
        // collectionSizeOrDefault presizes the copy to the checked list's size, or to 10 if it is
        // not a Collection. A fresh list is published, so later changes to the adapter's checked
        // items do not alter the LiveData value.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(adapter.checkedItemList, 10));
        for (Object optionItem : adapter.checkedItemList) {
            // Each checked option must be a ServiceCharge; any other item type throws
            // ClassCastException.
            arrayList.add((ServiceCharge) optionItem);
        }
        mutableLiveData.setValue(arrayList);
        // The LiveData is set before the dialog is dismissed, and an empty selection publishes an
        // empty list, not null.
        viewDialog.dismiss();
    }
}
