/*
 * Reads a credit settlement list and its start and end times from saved state. It sums the detail
 * amounts into totalAmount once, during construction.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;

import java.util.ArrayList;
import java.util.List;

public final class CreditSettlementPayViewModel extends ViewModel {
    public final OrderDtoDao orderDao = BaseDao.getDaoSession().getOrderDtoDao();
    public final ColdOrderDtoDao coldOrderDao = BaseDao.getDaoSession().getColdOrderDtoDao();

    public final List<SettlementCreditStatement.CreditDetail> creditDetails;
    public final String startTime;
    public final String endTime;
    public final double totalAmount;
    public final MutableLiveData<Double> totalAmountLive;

    public CreditSettlementPayViewModel(SavedStateHandle savedStateHandle) {
        List<SettlementCreditStatement.CreditDetail> list = savedStateHandle.get("settlementList");
        // A missing settlementList becomes an empty list, so the sum below is 0.
        creditDetails = list != null ? list: new ArrayList<>();

        // Kept exactly as stored; each is null when its key was not saved.
        startTime = savedStateHandle.get("startTime");
        endTime = savedStateHandle.get("endTime");
        double total = 0;
        // Adds each detail's amount in list order; for example, amounts 10.5 and 4.5 give 15.0.
        for (SettlementCreditStatement.CreditDetail creditDetail : creditDetails) {
            Double amount = creditDetail.getAmount();
            total += amount;
        }

        totalAmount = total;

        MutableLiveData<Double> totalAmountLive = new MutableLiveData<>(0D);
        this.totalAmountLive = totalAmountLive;
    }
}
