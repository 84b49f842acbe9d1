/*
 * Backs the add-or-edit screen for a table booking. It starts with a fresh booking record, can
 * swap in a stored one and load the chosen table, and exposes the table and the booking date as
 * LiveData. queryStatistics builds one aggregate SQL query over a customer's bookings from 90 days
 * back to 90 days ahead. It reports how many of them were canceled, arrived or counted as timed
 * out.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.StatisticsOfBookRecord;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.response.util.FormatUtils;
import app.vip.model.BookingShopTableModel;
import app.vip.model.ShopTableRepository;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import org.greenrobot.greendao.Property;

/**
 * 订座收定金－新增或编辑记录页面ViewModel
 */
public final class BookTableRecordAddOrEditViewModel extends ViewModel {
    public final MutableLiveData<ShopTableDto> shopTable;
    public final MutableLiveData<Long> bookingDate;

    public final ShopTableRepository shopTableRepository;
    public ShopTableBookingRecordDto bookingRecord;

    /**
     * bookingRecord is never null: it begins as a new instance and is only ever replaced by a
     * loaded record.
     */
    public BookTableRecordAddOrEditViewModel() {
        ShopTableBookingRecordDto newInstance = ShopTableBookingRecordDto.newInstance();
        Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance()");
        this.bookingRecord = newInstance;
        this.shopTableRepository = ShopTableRepository.getInstance();
        this.shopTable = new MutableLiveData<>();
        this.bookingDate = new MutableLiveData<>(0L);
    }

    /**
     * Returns the stored record for recordId, or null, whatever the status. Only status 1 with a
     * found record replaces bookingRecord; otherwise the current one stays. bookingDate is then
     * taken from whichever record is current.
     */
    public final ShopTableBookingRecordDto loadRecord(String recordId, int status, String shopTableId) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(shopTableId, "shopTableId");
        ShopTableBookingRecordDto shopTableBookingRecordDto = BookingShopTableModel.INSTANCE.loadRecord(recordId);
        if (status == 1 && shopTableBookingRecordDto != null) {
            this.bookingRecord = shopTableBookingRecordDto;
        }
        // A blank table id leaves shopTable unchanged. detachAll clears greenDAO's cached
        // entities, so load reads the table row fresh from the database.
        if (!StringsKt.isBlank(shopTableId)) {
            ShopTableRepository shopTableRepository = this.shopTableRepository;
            shopTableRepository.shopTableDtoDao.detachAll();
            this.shopTable.setValue(shopTableRepository.shopTableDtoDao.load(shopTableId));
        }
        this.bookingDate.setValue(this.bookingRecord.getBookingDate());
        return shopTableBookingRecordDto;
    }

    /**
     * 根据预定的电话号查询统计记录
     *
     * @param phone 电话号
     * @return [StatisticsOfBookRecord]
     */
    public final StatisticsOfBookRecord queryStatistics(String phone) {
        BookingShopTableModel bookingShopTableModel = BookingShopTableModel.INSTANCE;
        StatisticsOfBookRecord statisticsOfBookRecord = new StatisticsOfBookRecord();
        // With no phone, no query runs and the new, unfilled statistics object is returned.
        if (phone == null || StringsKt.isBlank(phone)) {
            return statisticsOfBookRecord;
        }
        Calendar rangeStart = Calendar.getInstance();
        // Both bounds are moved to the start of their day.
        rangeStart.add(Calendar.DATE, -90);
        Intrinsics.checkNotNullExpressionValue(rangeStart, "getInstance().apply { add(Calendar.DATE, -90) }");
        ExtUtilKt.truncateToDayStart(rangeStart);
        long rangeStartMillis = rangeStart.getTimeInMillis();
        Calendar rangeEnd = Calendar.getInstance();
        // The upper bound is compared with <, so bookings on the day 90 days ahead fall outside
        // the range.
        rangeEnd.add(Calendar.DATE, 90);
        Intrinsics.checkNotNullExpressionValue(rangeEnd, "getInstance().apply { add(Calendar.DATE, 90) }");
        ExtUtilKt.truncateToDayStart(rangeEnd);
        long rangeEndMillis = rangeEnd.getTimeInMillis();
        StringBuilder sql = new StringBuilder("SELECT ");
        Property isCanceled = ShopTableBookingRecordDtoDao.Properties.IsCanceled;
        // COUNT skips NULL, so each CASE counts only the rows that meet its condition.
        String canceledCount = FormatUtils.appendTwo(FormatUtils.newBuilderString("COUNT( CASE WHEN "), isCanceled.columnName, " = 1 THEN 1 ELSE NULL END ) AS CANCELED_COUNT,");
        StringBuilder arrivalBuilder = FormatUtils.newBuilderString("COUNT( CASE WHEN ").append(isCanceled.columnName).append(" = 0 AND ");
        Property arrivalStatus = ShopTableBookingRecordDtoDao.Properties.ArrivalStatus;
        StringBuilder arrivedBuilder = arrivalBuilder.append(arrivalStatus.columnName).append(" = 1 AND ");
        Property arrivalTime = ShopTableBookingRecordDtoDao.Properties.ArrivalTime;
        String arrivalCount = FormatUtils.appendTwo(arrivedBuilder, arrivalTime.columnName, " <> 0 THEN 1 ELSE NULL END ) AS ARRIVAL_COUNT,");
        // A booking times out when it is not canceled and one of two things holds. Either it has
        // not arrived and its booking time is more than 1800 seconds before now, or it arrived
        // more than 1,800,000 ms (the same span) after its booking time. For example, booked at
        // 600,000 ms and arrived at 2,500,000 ms counts, since 2,500,000 - 1,800,000 = 700,000 >
        // 600,000.
        StringBuilder timeOutBuilder = FormatUtils.newBuilderString("COUNT( CASE WHEN ").append(isCanceled.columnName).append(" = 0 AND ( ( ").append(arrivalStatus.columnName)
                .append(" = 0 AND ( ");
        Property bookingDateProperty = ShopTableBookingRecordDtoDao.Properties.BookingDate;
        String timeOutCount = FormatUtils.appendTwo(timeOutBuilder.append(bookingDateProperty.columnName)
                .append(" / 1000 ) < ( CAST ( strftime( '%s', 'now' ) AS INTEGER ) - 1800 )) OR ( ").append(arrivalStatus.columnName)
                .append(" = 1 AND ( ").append(arrivalTime.columnName).append(" - 1800000 ) > "), bookingDateProperty.columnName,
                " )  ) THEN 1 ELSE NULL END ) AS TIME_OUT_COUNT ");
        // Only the phone is a bound argument; the two range bounds are written into the SQL text
        // as numbers.
        StringBuilder fromClause = FormatUtils.newBuilderString("FROM SHOP_TABLE_BOOKING_RECORD_DTO WHERE ");
        // 电话号作为查询参数绑定
        FormatUtils.appendAll(fromClause, ShopTableBookingRecordDtoDao.Properties.CustomPhone.columnName, " = ", "?", " AND  ");
        FormatUtils.appendTwoAndLong(fromClause, bookingDateProperty.columnName, " >= ", rangeStartMillis);
        fromClause.append(" AND ");
        FormatUtils.appendTwoAndLong(fromClause, bookingDateProperty.columnName, " < ", rangeEndMillis);
        StringsKt.append(sql, canceledCount, arrivalCount, timeOutCount, fromClause.append(' ').toString());
        // An aggregate without GROUP BY returns exactly one row even when nothing matches. The
        // counts are read from columns 0 to 2 in SELECT order: canceled, arrived, timed out.
        Cursor cursor = BaseDao.getDaoSession().getShopTableBookingRecordDtoDao().getDatabase().rawQuery(sql.toString(), new String[]{phone});
        Throwable th = null;
        // On failure the cursor is closed and the error rethrown; on success it is closed after
        // the counts are read.
        try {
            if (cursor.moveToNext()) {
                statisticsOfBookRecord.setCanceledCount(cursor.getInt(0));
                statisticsOfBookRecord.setArrivedCount(cursor.getInt(1));
                statisticsOfBookRecord.setTimeOutCount(cursor.getInt(2));
            }
        } catch (Throwable th2) {
            th = th2;
            try {
                throw th2;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        CloseableKt.closeFinally(cursor, th);
        return statisticsOfBookRecord;
    }
}
