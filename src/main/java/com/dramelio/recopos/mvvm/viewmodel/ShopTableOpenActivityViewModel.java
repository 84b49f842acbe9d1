/*
 * Prepares the data for opening a table: the job user list and today's booking records for that
 * table. loadTableData fills the user adapter and the booking list and may turn the booking flag
 * off. It must run before getShopTable or getJobUserAdapter, which throw
 * UninitializedPropertyAccessException until it has set those fields. The booking part queries
 * greenDAO directly.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.ListAdapter;

import app.response.util.FormatUtils;
import app.vip.model.BookingShopTableModel;
import app.vip.model.FunsCache;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenBookRecordAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenJobUserAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 餐台开台
 */
public final class ShopTableOpenActivityViewModel extends ViewModel {

    /**
     * 是否显示选择员工一栏
     */
    @NonNull
    public final MutableLiveData<Boolean> showJobUsers;

    /**
     * 是否显示预约记录栏位
     */
    public final MutableLiveData<Boolean> showBookRecords;

    public ShopTableOpenActivityViewModel() {
        super();
        this.showJobUsers = new MutableLiveData<>(Boolean.TRUE);
        // Starts from the feature check hasFun(24); loadTableData can later turn it off.
        this.showBookRecords = new MutableLiveData<>(FunsCache.hasFun(24));
    }

    //选择员工列表
    @NonNull
    public ShopTableOpenJobUserAdapter jobUserAdapter;

    @NonNull
    public ShopTableOpenBookRecordAdapter bookRecordAdapter = new ShopTableOpenBookRecordAdapter();

    /**
     * Throws instead of returning null while jobUserAdapter is unset, which holds until
     * loadTableData runs with showJobUsers true.
     */
    @NonNull
    public final ShopTableOpenJobUserAdapter getJobUserAdapter() {
        ShopTableOpenJobUserAdapter adapter = this.jobUserAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jobUserAdapter");
            throw null;
        }

        return adapter;
    }

    @NonNull
    public ShopTableDto shopTable;

    @NonNull
    public final ShopTableDto getShopTable() {
        ShopTableDto table = this.shopTable;
        if (table == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopTable");
            throw null;
        }

        return table;
    }

    //读取数据(餐桌信息和预约信息)
    public final void loadTableData(@NonNull ShopTableDto shopTableDto, @NonNull ShopTableDto originalTable) {
        Intrinsics.checkNotNullParameter(shopTableDto, "shopTableDto");
        Intrinsics.checkNotNullParameter(originalTable, "originalTable");
        // shopTableDto is stored and drives the user adapter, while originalTable only chooses
        // whose bookings are loaded.
        shopTable = shopTableDto;
        if (Intrinsics.areEqual(showJobUsers.getValue(), true)) {
            // Each call builds a new adapter and submits every user whose user number is not the
            // text "null"; this is a string comparison, not a null check.
            jobUserAdapter = new ShopTableOpenJobUserAdapter(getShopTable());
            ListAdapter adapter = getJobUserAdapter();
            List<UserDao> allUsers = BaseDao.getDaoSession().getUserDaoDao().loadAll();
            Intrinsics.checkNotNullExpressionValue(allUsers, "getDaoSession().userDaoDao.loadAll()");
            List<UserDao> users = new ArrayList<>();
            for (UserDao it : allUsers) {
                if (!Intrinsics.areEqual(it.getUserNumber(), "null")) {
                    users.add(it);
                }
            }
            adapter.submitList(users);
        }

        if (Intrinsics.areEqual(showBookRecords.getValue(), true)) {
            BookingShopTableModel bookingModel = BookingShopTableModel.INSTANCE;
            Intrinsics.checkNotNullParameter(originalTable, "shopTableDto");
            // Detaching all cached booking entities makes the query below return rows read afresh
            // rather than instances held in the DAO's identity scope.
            BaseDao.getDaoSession().getShopTableBookingRecordDtoDao().detachAll();
            long fetchStart = System.currentTimeMillis();
            String oriTableUuid;
            // A virtual table looks up bookings under its origin table's uuid, a real table under
            // its own.
            if (originalTable.getVirtual()) {
                oriTableUuid = originalTable.getOriginTableUuid();
            } else {
                oriTableUuid = originalTable.getTableUuid();
            }

            QueryBuilder queryBuilder = BaseDao.getDaoSession().getShopTableBookingRecordDtoDao().queryBuilder();
            Property bookingDate = ShopTableBookingRecordDtoDao.Properties.BookingDate;
            // Matches rows whose booking date, stored in milliseconds and divided by 1000 for
            // SQLite's unixepoch, falls on the same local day as fetchStart; conditions given to
            // where are ANDed, so rows with IsCanceled 1 or ArrivalStatus 1 are also excluded.
            WhereCondition.StringCondition dateCondition = new WhereCondition.StringCondition(FormatUtils.appendTwo(new StringBuilder().append("date(datetime(").append(fetchStart).append("/1000, 'unixepoch', 'localtime')) = date(datetime( "), bookingDate.columnName, " /1000, 'unixepoch', 'localtime'))"));
            queryBuilder.where(dateCondition, ShopTableBookingRecordDtoDao.Properties.IsCanceled.notEq(1), ShopTableBookingRecordDtoDao.Properties.ArrivalStatus.notEq(1));
            // whereOr adds one OR group ANDed with the rest: bookings on this table, originally on
            // this table, or with a null or empty table id; without a uuid only the unassigned
            // ones remain.
            if (oriTableUuid != null) {
                Property shopTableId = ShopTableBookingRecordDtoDao.Properties.ShopTableId;
                queryBuilder.whereOr(shopTableId.eq(oriTableUuid), ShopTableBookingRecordDtoDao.Properties.OriginShopTableId.eq(oriTableUuid), shopTableId.isNull(), shopTableId.eq(""));
            } else {
                Property shopTableId = ShopTableBookingRecordDtoDao.Properties.ShopTableId;
                queryBuilder.whereOr(shopTableId.isNull(), shopTableId.eq(""));
            }

            queryBuilder.orderDesc(ShopTableBookingRecordDtoDao.Properties.ShopTableId);
            List records = FormatUtils.queryListWithArgs(queryBuilder, " ASC", new Property[]{bookingDate}, "queryBuilder\n           \u2026Date)\n            .list()");
            // The flag ends true only if the feature is on and at least one record matched; once
            // false, later calls skip the booking query because of the check above.
            showBookRecords.setValue(!FunsCache.hasFun(24) ? false : !records.isEmpty());
            if (Intrinsics.areEqual(showBookRecords.getValue(), true)) {
                ExtUtilKt.submitListWithCallback(bookRecordAdapter, records);
            }
        }
    }
}
