/*
 * Prepares a credit statement request when constructed. The request covers the 365 days up to now,
 * with dates formatted day-month-year, asks for page 1 with up to 9999 rows, and sets menuType 8.
 * creditDetails, the statement and the member card info are filled in by callers.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.CreditStatementReq;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;

import app.util.DateUtils;

import java.util.Date;

public final class VipCreditStatementViewModel extends ViewModel {

    public CreditStatementReq request;
    public final Date startDate;
    public final Date endDate;
    public final ObservableArrayList<SettlementCreditStatement.CreditDetail> creditDetails;
    public SettlementCreditStatement settlementCreditStatement;
    public MemberCardInfo memberCardInfo;

    {

        // The 24L makes the product a long: 31,536,000,000 ms, which would overflow an int.
        // currentTimeMillis is read separately for each date, so endDate may be a few milliseconds
        // later than one year after startDate.
        startDate = new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000 * 365);
        endDate = new Date(System.currentTimeMillis());
        request = new CreditStatementReq();
        request.startTime = DateUtils.formatDate(startDate, "dd-MM-yyyy");
        request.endTime = DateUtils.formatDate(endDate, "dd-MM-yyyy");
        request.pageNum = 1;
        request.pageSize = 9999;
        request.menuType = 8;
        creditDetails = new ObservableArrayList<>();
    }
}
