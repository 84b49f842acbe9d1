/*
 * Builds income overview rows for a daily settlement. buildItemDetails and totalValue apply a sign
 * to payment values, so one helper serves both income and outgoing lists. getIncomeOverview hands
 * the row building to a loader coroutine.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.mvvm.tasks.IncomeOverviewLoaderKt;
import com.dramelio.recopos.mvvm.model.bean.IncomeData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingDailySettlementDetailsIncomeOverviewViewModel extends ViewModel {
    /**
     * Nothing in this class assigns it.
     */
    public IncomeOverview incomeOverview;

    public final List<ItemDetails> buildItemDetails(List<? extends DsPayment> list, int sign) {

        ArrayList arrayList = new ArrayList();

        // A null list yields an empty result, whereas totalValue throws on null.
        if (list != null) {

            Iterator it = list.iterator();

            while (it.hasNext()) {

                DsPayment dsPayment = (DsPayment) it.next();

                ItemDetails details = new ItemDetails();

                details.setTitle(dsPayment.getPaymentName());

                details.setCompatCount(dsPayment.getCount());

                double value = dsPayment.getValue();

                // Zero is left as it is because 0.0 * -1 gives -0.0, which could show as a
                // negative zero.
                if (!(value == 0.0d)) {

                    value *= (double) sign;

                }

                details.setPrice(value);

                details.setType(dsPayment.getType());

                // The currency fields are set only for foreign-currency payments; other rows keep
                // ItemDetails' defaults.
                if (dsPayment.isForeignCurrency()) {

                    details.setForeignCurrency(dsPayment.isForeignCurrency());

                    details.setCurrencyPrice(dsPayment.getCurrencyAmount());
                }

                arrayList.add(details);

            }
        }

        return arrayList;
    }

    public final double totalValue(List<? extends DsPayment> list, int sign) {

        Intrinsics.checkNotNullParameter(list, "list");

        double d = 0.0d;

        Iterator it = list.iterator();

        while (it.hasNext()) {

            d += ((DsPayment) it.next()).getValue();

        }

        // The sign is applied after summing, and a zero total stays +0.0. For example, values 10
        // and 5.5 with sign -1 give -15.5.
        return d == 0.0d ? d : d * ((double) sign);
    }

    /**
     * Builds the overview rows from incomeOverview off the main thread; result gets them (or null
     * when there is no overview) on the main thread.
     */
    public final void getIncomeOverview(Function1<? super IncomeData, Unit> result) {
        // Runs on Dispatchers.IO inside viewModelScope, so the work is cancelled if the view model
        // is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> IncomeOverviewLoaderKt.loadIncomeOverview(this, result, continuation));
    }

    public SettingDailySettlementDetailsIncomeOverviewViewModel(SavedStateHandle savedStateHandle) {

        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
