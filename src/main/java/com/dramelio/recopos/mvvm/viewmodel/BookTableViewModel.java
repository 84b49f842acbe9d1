/*
 * Backs a table booking screen. It counts bookings per local day over a 90-day window and loads
 * one chosen day's records into bookingRecords, which countRecordsForTable then scans per table.
 * Both loaders query SQLite synchronously through the greenDAO session and publish with setValue,
 * so they must run on the main thread. Booking dates are stored as epoch milliseconds and are
 * turned into local calendar dates inside SQL. A status filter index is turned into a display name
 * through statusNames, and getStatusName depends on that list's order.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.core.BaseApplication;
import app.business.AppHelper;
import app.vip.model.BookingShopTableModel;
import app.vip.model.ShopTableRepository;
import app.mvvm.tasks.TableIndexMapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class BookTableViewModel extends ViewModel {

    public final ShopTableRepository tableModel = ShopTableRepository.getInstance();
    public final MutableLiveData<List<ShopTableAreaDto>> areaList = new MutableLiveData<>();
    public final ShopTableAreaDto allArea;
    public final BookingRecordQueryCondition queryCondition = new BookingRecordQueryCondition();
    public final ShopTableDto defaultTable;
    public ShopTableDto selectedTable;

    public final MutableLiveData<ShopTableDto> checkedTable;

    public final List<String> statusNames;
    public final LiveData<Integer> statusNameLiveData;
    public final MutableLiveData<LinkedHashMap<String, Integer>> dailyCounts = new MutableLiveData<>();
    public final MutableLiveData<List<ShopTableBookingRecordDto>> bookingRecords = new MutableLiveData<>(new ArrayList<>());

    /**
     * Counts loaded records whose shopTableId or originShopTableId equals tableId; a record
     * matching both is counted once. Intrinsics.areEqual is null-aware, so a null tableId matches
     * records with a null id. Example: records (A, origin none), (B, origin A) and (B, origin B)
     * give 2 for A and 2 for B.
     */
    public final int countRecordsForTable(String tableId) {
        int count = 0;
        List<ShopTableBookingRecordDto> source = bookingRecords.getValue();
        // Before any day is loaded, or for a day without bookings, the count is 0.
        if(source==null||source.isEmpty()){
             return 0;
        }
        for (ShopTableBookingRecordDto rec : source) {
            if (Intrinsics.areEqual(rec.getShopTableId(), tableId) || Intrinsics.areEqual(rec.getOriginShopTableId(), tableId)) {
                count++;
            }
        }
        return count;
    }

    public BookTableViewModel() {
        allArea = new ShopTableAreaDto(null, BaseApplication.appContext.getString(R.string.all), -1);
        // Placeholder table labelled with the non_table string.
        ShopTableDto table = ShopTableDto.newInstance();
        table.setTableName(AppHelper.getStringById(R.string.non_table));
        defaultTable = table;
        new MutableLiveData<>(allArea);
        new MediatorLiveData<>();
        checkedTable = new MutableLiveData<>();

        // The order is expired, booked, arrived, canceled. getStatusName reads these by position,
        // so reordering changes the names it returns.
        statusNames = CollectionsKt.mutableListOf(
                AppHelper.getStringById(R.string.expired),
                AppHelper.getStringById(R.string.booked),
                AppHelper.getStringById(R.string.arrived),
                AppHelper.getStringById(R.string.canceled));

        LiveData<Integer> statusNameLiveData = Transformations.map(queryCondition.getStatusLiveData(), new TableIndexMapper(this));
        this.statusNameLiveData = statusNameLiveData;
    }

    /**
     * Maps a filter index in a different order from statusNames: 1 is booked, 2 canceled, 3
     * expired and 4 arrived, while 0 or any other value gives "all". Example: index 2 returns
     * statusNames.get(3), the canceled string.
     */
    public final String getStatusName(int index) {
        switch (index) {
            case 0:
                return AppHelper.getStringById(R.string.all);
            case 1:
                return statusNames.get(1);
            case 2:
                return statusNames.get(3);
            case 3:
                return statusNames.get(0);
            case 4:
                return statusNames.get(2);
            default:
                return AppHelper.getStringById(R.string.all);
        }
    }

    public final void loadDailyCounts() {
        MutableLiveData<LinkedHashMap<String, Integer>> liveData = dailyCounts;
        BookingShopTableModel model = BookingShopTableModel.INSTANCE;
        // The lower bound is the current time after ExtUtilKt.truncateToDayStart, in milliseconds
        // like the column.
        Calendar today = Calendar.getInstance();
        ExtUtilKt.truncateToDayStart(today);
        long todayMillis = today.getTimeInMillis();
        String column = ShopTableBookingRecordDtoDao.Properties.BookingDate.columnName;
        // Number of bookings per local day, from today up to 90 days ahead
        StringBuilder sql = new StringBuilder("SELECT ");
        // Divides milliseconds by 1000 for SQLite's unixepoch modifier and converts to local time,
        // so date() yields a YYYY-MM-DD key for each local day.
        String dayColumn = " date( datetime( " + column + " / 1000, 'unixepoch', 'localtime' ) ) AS day , ";
        // The upper bound is now plus 90 days in seconds, times 1000. It is not aligned to
        // midnight, so the last day only counts bookings before the current clock time.
        String where = " WHERE " + column + " >= " + todayMillis
                + "  AND " + column + " < strftime( '%s', 'now', '+" + 90 + " days' ) * 1000 ";
        sql.append(dayColumn)
                .append(" COUNT( * ) AS count ")
                .append(" FROM SHOP_TABLE_BOOKING_RECORD_DTO ")
                .append(where)
                .append(" GROUP BY day ");
        // LinkedHashMap keeps days in the order the cursor returns them. Days without bookings get
        // no entry; for example, two bookings on one local day give one entry with count 2.
        LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor cursor = BaseDao.getDaoSession().getShopTableBookingRecordDtoDao().getDatabase()
                .rawQuery(sql.toString(), new String[0])) {
            while (cursor.moveToNext()) {
                counts.put(cursor.getString(0), cursor.getInt(1));
            }
        }
        // Replaces the whole map, so observers see each reload as a single update.
        liveData.setValue(counts);
    }

    /**
     * Replaces bookingRecords with the bookings whose BookingDate falls on the same local calendar
     * day as timestamp, given in milliseconds.
     */
    public final void loadRecordsByDate(long timestamp) {
        MutableLiveData<List<ShopTableBookingRecordDto>> liveData = bookingRecords;
        BookingShopTableModel model = BookingShopTableModel.INSTANCE;
        ArrayList<ShopTableBookingRecordDto> records = new ArrayList<>();
        // Timestamps of 1000 ms or less skip the query and publish an empty list; for example, 0
        // clears the records.
        if (timestamp > 1000L) {
            QueryBuilder<ShopTableBookingRecordDto> queryBuilder =
                    BaseDao.getDaoSession().getShopTableBookingRecordDtoDao().queryBuilder();
            // Both sides use the same date(datetime(x/1000, 'unixepoch', 'localtime')) conversion,
            // so a booking at any time of that local day matches. timestamp is inlined into the
            // SQL as a number literal.
            queryBuilder.where(new WhereCondition.StringCondition("date(datetime(" + timestamp
                    + "/1000, 'unixepoch', 'localtime')) = date(datetime( "
                    + ShopTableBookingRecordDtoDao.Properties.BookingDate.columnName
                    + " /1000, 'unixepoch', 'localtime'))"));
            records.addAll(queryBuilder.list());
        }
        liveData.setValue(records);
    }
}
