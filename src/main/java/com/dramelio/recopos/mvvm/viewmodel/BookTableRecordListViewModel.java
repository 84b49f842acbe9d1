/*
 * Loads booking records for the list screen through greenDAO and publishes them in records.
 * queryRecords creates the status selector adapter on first use and afterwards only moves its
 * selection. It then builds one query: a given check date switches to a date-and-table lookup,
 * otherwise optional name, phone and status filters apply. Results are ordered by update time,
 * newest first, and capped at 1000.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDtoDao;
import com.dramelio.recopos.mvvm.view.adapter.BookTableRecordSearchAdapter;

import app.response.util.FormatUtils;
import app.vip.model.BookingShopTableModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 订座收定金－记录列表页面ViewModel
 */
public final class BookTableRecordListViewModel extends ViewModel {
    public final MutableLiveData<List<ShopTableBookingRecordDto>> records;
    public BookTableRecordSearchAdapter searchAdapter;

    public BookTableRecordListViewModel() {
        this.records = new MutableLiveData<>(new ArrayList());
    }

    /**
     * 查询数据
     *
     * @param condition 查询条件，可为空
     */
    public final void queryRecords(BookingRecordQueryCondition.Inner condition) {
        // A null condition selects position 0 and, below, applies no filter at all.
        if (this.searchAdapter == null) {
            this.searchAdapter = new BookTableRecordSearchAdapter(condition == null ? 0 : condition.getStatus());
        } else {
            BookTableRecordSearchAdapter bookTableRecordSearchAdapter = this.searchAdapter;
            Intrinsics.checkNotNull(bookTableRecordSearchAdapter);
            bookTableRecordSearchAdapter.setSelectedPosition(condition == null ? 0 : condition.getStatus());
        }
        BookingShopTableModel bookingShopTableModel = BookingShopTableModel.INSTANCE;
        QueryBuilder queryBuilder = BookingShopTableModel.bookingRecordDao.queryBuilder();
        if (condition != null) {
            // Values above 1000 count as a date; this branch ignores the name, phone and status
            // filters.
            if (condition.getCheckDate() > 1000) {
                // Matches bookings whose booking time falls on the same local calendar day as
                // checkDate. Both values are converted from milliseconds to seconds for SQLite's
                // unixepoch modifier.
                WhereCondition.StringCondition dateCondition = new WhereCondition.StringCondition(FormatUtils.appendTwo(FormatUtils.newBuilderString("date(datetime(").append(condition.getCheckDate()).append("/1000, 'unixepoch', 'localtime'))  = date(datetime( "), ShopTableBookingRecordDtoDao.Properties.BookingDate.columnName, "/1000,  'unixepoch', 'localtime'))"));
                WhereCondition[] moreConditions = new WhereCondition[0];
                queryBuilder.where(dateCondition, moreConditions);
                String checkShopTableId = condition.getCheckShopTableId();
                // With no table chosen, only bookings with a null or empty table id match.
                // Otherwise a booking matches on either its current or its original table id.
                if (checkShopTableId == null || StringsKt.isBlank(checkShopTableId)) {
                    Property shopTableIdProperty = ShopTableBookingRecordDtoDao.Properties.ShopTableId;
                    queryBuilder.whereOr(shopTableIdProperty.isNull(), shopTableIdProperty.eq(""));
                } else {
                    queryBuilder.whereOr(ShopTableBookingRecordDtoDao.Properties.ShopTableId.eq(condition.getCheckShopTableId()), ShopTableBookingRecordDtoDao.Properties.OriginShopTableId.eq(condition.getCheckShopTableId()));
                }
            } else {
                // The name matches as a substring, so "an" finds both "Dan" and "Jan".
                if (!StringsKt.isBlank(condition.getCustomerName())) {
                    WhereCondition nameCondition = ShopTableBookingRecordDtoDao.Properties.CustomName.like(FormatUtils.newBuilderChar('%').append(condition.getCustomerName()).append('%').toString());
                    WhereCondition[] moreConditions = new WhereCondition[0];
                    queryBuilder.where(nameCondition, moreConditions);
                }
                // The phone is filtered only when exactly four characters are given, and then
                // matches numbers ending in them: "1234" finds "0812341234" but not "12345".
                if (condition.getPhoneNum().length() == 4) {
                    WhereCondition phoneCondition = ShopTableBookingRecordDtoDao.Properties.CustomPhone.like(FormatUtils.newBuilderChar('%').append(condition.getPhoneNum()).toString());
                    WhereCondition[] moreConditions = new WhereCondition[0];
                    queryBuilder.where(phoneCondition, moreConditions);
                }
                // Separate where calls are joined with AND, so the status narrows the name and
                // phone filters further. Status 0, or any value other than 1 to 4, adds no
                // condition.
                if (condition.getStatus() != 0) {
                    int status = condition.getStatus();
                    if (status == 1) {
                        WhereCondition notArrived = ShopTableBookingRecordDtoDao.Properties.ArrivalStatus.eq(0);
                        WhereCondition[] moreConditions = {ShopTableBookingRecordDtoDao.Properties.ArrivalTime.eq(0), ShopTableBookingRecordDtoDao.Properties.IsCanceled.eq(0)};
                        queryBuilder.where(notArrived, moreConditions);
                    } else if (status == 2) {
                        Property isCanceled = ShopTableBookingRecordDtoDao.Properties.IsCanceled;
                        WhereCondition notCanceled = isCanceled.eq(0);
                        Property arrivalStatus = ShopTableBookingRecordDtoDao.Properties.ArrivalStatus;
                        WhereCondition notArrived = arrivalStatus.eq(0);
                        WhereCondition[] waitingConditions = new WhereCondition[1];
                        Property bookingDate = ShopTableBookingRecordDtoDao.Properties.BookingDate;
                        // A booking that has not arrived qualifies once its booking time is more
                        // than 1,800,000 ms in the past. For example, a booking at 10,000,000 ms
                        // is included once the clock passes 11,800,000 ms.
                        waitingConditions[0] = bookingDate.lt(System.currentTimeMillis() - 1800000L);
                        WhereCondition waiting = queryBuilder.and(notCanceled, notArrived, waitingConditions);
                        WhereCondition notCanceledArrived = isCanceled.eq(0);
                        WhereCondition arrived = arrivalStatus.eq(1);
                        // An arrived booking qualifies when it arrived more than 1,800,000 ms
                        // after its booking time. This is written as raw SQL because it compares
                        // two columns.
                        WhereCondition[] lateConditions = {new WhereCondition.StringCondition(ShopTableBookingRecordDtoDao.Properties.ArrivalTime.columnName
                                + " - 1800000 > " + bookingDate.columnName)};
                        queryBuilder.whereOr(waiting, queryBuilder.and(notCanceledArrived, arrived, lateConditions));
                    } else if (status == 3) {
                        WhereCondition notCanceled = ShopTableBookingRecordDtoDao.Properties.IsCanceled.eq(0);
                        WhereCondition[] moreConditions = {ShopTableBookingRecordDtoDao.Properties.ArrivalStatus.eq(1)};
                        queryBuilder.where(notCanceled, moreConditions);
                    } else if (status == 4) {
                        WhereCondition canceled = ShopTableBookingRecordDtoDao.Properties.IsCanceled.eq(1);
                        WhereCondition[] moreConditions = new WhereCondition[0];
                        queryBuilder.where(canceled, moreConditions);
                    }
                }
            }
        }
        // The most recently changed records come first, and records past the 1000 cap are not
        // loaded.
        queryBuilder.orderDesc(ShopTableBookingRecordDtoDao.Properties.UpdateTime);
        queryBuilder.limit(1000);
        List<ShopTableBookingRecordDto> it = queryBuilder.list();
        Intrinsics.checkNotNullExpressionValue(it, "queryBuilder.orderDesc(S\u2026      .limit(1000).list()");
        // setValue requires the main thread, so queryRecords, which also runs its query
        // synchronously, must be called from it.
        this.records.setValue(it);
    }
}
