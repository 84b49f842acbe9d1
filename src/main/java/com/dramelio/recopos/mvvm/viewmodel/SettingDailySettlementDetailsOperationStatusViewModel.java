/*
 * Builds operation and offer statistic rows for a daily settlement. buildItemDetails picks each
 * row's title and sign from detailType and the entry's type. totalValue sums only the entries of
 * type 0. Titles are string resources resolved through the Application.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OfferDetailsEnum;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderOperationEnum;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingDailySettlementDetailsOperationStatusViewModel extends AndroidViewModel {

    public OperationStatus operationStatus;

    public final List<ItemDetails> buildItemDetails(List<? extends DsStatistics> list, int detailType) {

        ArrayList arrayList = new ArrayList();

        if (list != null) {

            // Iteration starts at index 1. A list of size 3 gives rows for indices 1 and 2, and
            // size 0 or 1 gives an empty list.
            int size = list.size();

            // the first entry is skipped
            for (int index = 1; index < size; index++) {

                DsStatistics dsStatistics = (DsStatistics) list.get(index);

                ItemDetails details = new ItemDetails();

                // Negative by default. Each branch below turns it positive for the types shown as
                // additions.
                int sign = -1;

                if (detailType != 1) {

                    if (detailType == 2) {

                        // For detailType 2, every offer type is negative except type 4.
                        details.setTitle(getApplication().getString(OfferDetailsEnum.getTitle(dsStatistics.getType())));

                        if (dsStatistics.getType() == 4) {

                            sign = 1;

                        }

                    } else {

                        // Any detailType other than 1 or 2 gets no title and a positive sign.
                        sign = 1;

                    }

               } else {

                    details.setTitle(getApplication().getString(OrderOperationEnum.getTitle(dsStatistics.getType())));

                    int type = dsStatistics.getType();

                    // For detailType 1, types 2, 3 and 5 stay negative. For example, type 3 with
                    // value 20 gives -20.
                    if (type != 2 && type != 3 && type != 5) {

                        sign = 1;

                    }
                }

                details.setCompatCount(dsStatistics.getCompatCount());

                double value = dsStatistics.getValue();

                // Zero is not multiplied, which avoids -0.0.
                if (!(value == 0.0d)) {

                    value *= (double) sign;

                }

                details.setPrice(value);

                arrayList.add(details);

            }
        }

        return arrayList;
    }

    public final double totalValue(List<? extends DsStatistics> list, int sign) {

        Intrinsics.checkNotNullParameter(list, "list");

        double d = 0.0d;

        Iterator it = list.iterator();

        while (it.hasNext()) {

            DsStatistics dsStatistics = (DsStatistics) it.next();

            // Entries of any type other than 0 are ignored.
            if (dsStatistics.getType() == 0) {

                d += dsStatistics.getValue();

            }

        }

        // The sign is applied to the sum; a zero sum stays +0.0.
        return d == 0.0d ? d : d * ((double) sign);
    }

    public SettingDailySettlementDetailsOperationStatusViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "application");

        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
