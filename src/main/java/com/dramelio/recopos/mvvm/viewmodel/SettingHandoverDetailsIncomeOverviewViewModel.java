/*
 * Maps handover payments to display rows, with each value multiplied by sign.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingHandoverDetailsIncomeOverviewViewModel extends ViewModel {

    public final List<ItemDetails> buildItemDetails(List<? extends DsPayment> list, int sign) {

        ArrayList arrayList = new ArrayList();

        // There is no null check, so a null list throws here.
        Iterator it = list.iterator();

        while (it.hasNext()) {

            DsPayment dsPayment = (DsPayment) it.next();

            ItemDetails details = new ItemDetails();

            details.setTitle(dsPayment.getPaymentName());

            details.setCompatCount(dsPayment.getCount());

            double value = dsPayment.getValue();

            // A zero value is kept unsigned, which avoids -0.0. For example, 12 with sign -1
            // becomes -12.
            if (!(value == 0.0d)) {

                value *= (double) sign;

            }

            details.setPrice(value);

            details.setType(dsPayment.getType());

            // The currency fields are filled only for foreign-currency payments.
            if (dsPayment.isForeignCurrency()) {

                details.setForeignCurrency(dsPayment.isForeignCurrency());

                details.setCurrencyPrice(dsPayment.getCurrencyAmount());
            }
            arrayList.add(details);
        }

        return arrayList;
    }
}
