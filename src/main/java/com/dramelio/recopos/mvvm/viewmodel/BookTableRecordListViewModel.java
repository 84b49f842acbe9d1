package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDtoDao;
import com.dramelio.recopos.mvvm.view.adapter.BookTableRecordSearchAdapter;

import app.response.util.FormatUtils;
import app.vip.model.BookingShopTableModel;

import i.u.c.j_2;

import java.util.ArrayList;
import java.util.List;

import k.d.b.e_2;
import k.d.b.j.i_2;
import k.d.b.j.k_2;

/**
 * 订座收定金－记录列表页面ViewModel
 */
public final class BookTableRecordListViewModel extends ViewModel {
    public final MutableLiveData<List<ShopTableBookingRecordDto>> records;
    public BookTableRecordSearchAdapter searchAdapter;

    public BookTableRecordListViewModel() {
        // Starts as an empty list so observers never see null before the first query.
        this.records = new MutableLiveData<>(new ArrayList());
    }

    /**
     * 查询数据
     *
     * @param condition 查询条件，可为空
     */
    public final void queryRecords(BookingRecordQueryCondition.Inner condition) {
        // The adapter is created once; later calls only move its selected position to the
        // condition's status.
        if (this.searchAdapter == null) {
            this.searchAdapter = new BookTableRecordSearchAdapter(condition == null ? 0 : condition.getStatus());
        } else {
            BookTableRecordSearchAdapter bookTableRecordSearchAdapter = this.searchAdapter;
            j_2.e(bookTableRecordSearchAdapter);
            bookTableRecordSearchAdapter.selectedPosition = condition == null ? 0 : condition.getStatus();
        }
        BookingShopTableModel bookingShopTableModel = BookingShopTableModel.INSTANCE;
        i_2 queryBuilder = BookingShopTableModel.bookingRecordDao.queryBuilder();
        if (condition != null) {
            // A check date above 1000 switches to day-and-table mode, and the name, phone and
            // status filters are then ignored. Both sides are converted from milliseconds to local
            // calendar dates, so any booking on the same local day matches.
            if (condition.getCheckDate() > 1000) {
                k_2.c dateCondition = new k_2.c(FormatUtils.appendTwo(FormatUtils.newBuilderString("date(datetime(").append(condition.getCheckDate()).append("/1000, 'unixepoch', 'localtime'))  = date(datetime( "), ShopTableBookingRecordDtoDao.Properties.BookingDate.e, "/1000,  'unixepoch', 'localtime'))"));
                k_2[] moreConditions = new k_2[0];
                queryBuilder.a_4.a(dateCondition, moreConditions);
                String checkShopTableId = condition.getCheckShopTableId();
                if (checkShopTableId == null || i.a0.k_2.k(checkShopTableId)) {
                    e_2 shopTableIdProperty = ShopTableBookingRecordDtoDao.Properties.ShopTableId;
                    queryBuilder.q(shopTableIdProperty.g(), shopTableIdProperty.a(""));
                } else {
                    // The given table id is compared against both ShopTableId and
                    // OriginShopTableId.
                    queryBuilder.q(ShopTableBookingRecordDtoDao.Properties.ShopTableId.a(condition.getCheckShopTableId()), ShopTableBookingRecordDtoDao.Properties.OriginShopTableId.a(condition.getCheckShopTableId()));
                }
            } else {
                if (!i.a0.k_2.k(condition.getCustomerName())) {
                    k_2 nameCondition = ShopTableBookingRecordDtoDao.Properties.CustomName.i(condition.getCustomerName());
                    k_2[] moreConditions = new k_2[0];
                    queryBuilder.a_4.a(nameCondition, moreConditions);
                }
                // The phone filter applies only to exactly four characters and other lengths add
                // nothing; the value gets a '%' prefix, e.g. 1234 becomes %1234.
                if (condition.getPhoneNum().length() == 4) {
                    k_2 phoneCondition = ShopTableBookingRecordDtoDao.Properties.CustomPhone.i(FormatUtils.newBuilderChar('%').append(condition.getPhoneNum()).toString());
                    k_2[] moreConditions = new k_2[0];
                    queryBuilder.a_4.a(phoneCondition, moreConditions);
                }
                // Status 1 needs arrival status 0, arrival time 0 and not canceled; 2 is the
                // timed-out rule; 3 is arrived and not canceled; 4 is canceled. Any other nonzero
                // value adds no filter.
                if (condition.getStatus() != 0) {
                    int status = condition.getStatus();
                    if (status == 1) {
                        k_2 notArrived = ShopTableBookingRecordDtoDao.Properties.ArrivalStatus.a(0);
                        k_2[] moreConditions = {ShopTableBookingRecordDtoDao.Properties.ArrivalTime.a(0), ShopTableBookingRecordDtoDao.Properties.IsCanceled.a(0)};
                        queryBuilder.a_4.a(notArrived, moreConditions);
                    } else if (status == 2) {
                        e_2 isCanceled = ShopTableBookingRecordDtoDao.Properties.IsCanceled;
                        k_2 notCanceled = isCanceled.a(0);
                        e_2 arrivalStatus = ShopTableBookingRecordDtoDao.Properties.ArrivalStatus;
                        k_2 notArrived = arrivalStatus.a(0);
                        k_2[] waitingConditions = new k_2[1];
                        e_2 bookingDate = ShopTableBookingRecordDtoDao.Properties.BookingDate;
                        // The cutoff is now minus 1800000 ms (30 minutes), the same window
                        // queryStatistics uses.
                        waitingConditions[0] = bookingDate.j(System.currentTimeMillis() - 1800000L);
                        k_2 waiting = queryBuilder.a_4.e(" AND ", notCanceled, notArrived, waitingConditions);
                        k_2 notCanceledArrived = isCanceled.a(0);
                        k_2 arrived = arrivalStatus.a(1);
                        // Arrival more than 30 minutes after the booking time, written as raw SQL
                        // on the two columns.
                        k_2[] lateConditions = {new k_2.c(ShopTableBookingRecordDtoDao.Properties.ArrivalTime.e
                                + " - 1800000 > " + bookingDate.e)};
                        queryBuilder.q(waiting, queryBuilder.a_4.e(" AND ", notCanceledArrived, arrived, lateConditions));
                    } else if (status == 3) {
                        k_2 notCanceled = ShopTableBookingRecordDtoDao.Properties.IsCanceled.a(0);
                        k_2[] moreConditions = {ShopTableBookingRecordDtoDao.Properties.ArrivalStatus.a(1)};
                        queryBuilder.a_4.a(notCanceled, moreConditions);
                    } else if (status == 4) {
                        k_2 canceled = ShopTableBookingRecordDtoDao.Properties.IsCanceled.a(1);
                        k_2[] moreConditions = new k_2[0];
                        queryBuilder.a_4.a(canceled, moreConditions);
                    }
                }
            }
        }
        // Most recently updated first, with 1000 passed as the row cap.
        queryBuilder.p(" DESC", ShopTableBookingRecordDtoDao.Properties.UpdateTime);
        queryBuilder.l(1000);
        List<ShopTableBookingRecordDto> it = queryBuilder.m();
        j_2.g(it, "queryBuilder.orderDesc(S\u2026      .limit(1000).list()");
        this.records.setValue(it);
    }
}
