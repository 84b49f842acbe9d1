/*
 * Holds the state of the shop table view: the area list, the checked area and status, the filtered
 * table list, per-table scan order counts, open orders and today's booking records. The
 * constructor routes five sources into tableList through one shared observer and registers forever
 * observers on global live data. It also registers a content observer on scan orders and a task
 * that runs every minute, then loads the first data. onCleared undoes each of these registrations
 * and nulls tableModel, so the instance must not be used afterwards.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.R;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dramelio.recopos.mvvm.model.ACertainShopTableLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableOpenOrdersLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.factory.InjectShopTableModelFactory;

import app.vip.model.BookingShopTableModel;
import app.vip.model.OrderRepository;
import app.vip.model.ScanOrderModel;
import app.vip.model.ShopTableRepository;
import app.vip.model.ShopTableOrderData;
import app.mvvm.tasks.ShopTableRefreshObserver;
import app.mvvm.tasks.TableOpenOrdersMapper;
import app.mvvm.tasks.TableStatusObserver;
import app.mvvm.tasks.TableTimeCheckTask;
import app.mvvm.tasks.TableValueSetter;
import app.core.BaseApplication;

import kotlin.collections.CollectionsKt;

import org.greenrobot.greendao.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ShopTableViewModel extends ViewModel {

    /** 台区列表 */
    public MutableLiveData<List<ShopTableAreaDto>> areaList = new MutableLiveData<>();
    /** 全部台区 */
    public ShopTableAreaDto allArea = new ShopTableAreaDto(null, BaseApplication.appContext.getString(R.string.all), -1);
    /** 当前选中的台区 */
    public MutableLiveData<ShopTableAreaDto> checkedArea = new MutableLiveData<>(allArea);
    // 状态
    public MutableLiveData<Integer> checkedStatus = new MutableLiveData<>();
    /** 台位列表数据结果 */
    public MediatorLiveData<List<ShopTableDto>> tableList = new MediatorLiveData<>();
    /** 选中台位 */
    public MutableLiveData<ShopTableDto> selectedTable = new MutableLiveData<>(null);
    /** 订单商品 */
    public Map<String, MutableLiveData<List<Product>>> productsByOrder = new ArrayMap<>();
    /** 台位统计 */
    public MutableLiveData<Map<String, ShopTableOrderData>> tableStatusMap = new MutableLiveData<>();
    /** 台位扫描订单数量 */
    public Map<String, MutableLiveData<Integer>> statusCountMap = new ArrayMap<>();
    public MutableLiveData<Long> refreshTime = new MutableLiveData<>(0L);
    /** 整刻钟的分钟数 */
    public List quarterMinutes = CollectionsKt.listOf(0, 15, 30, 45);
    /** 定时任务线程池 */
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    /** 扫码单数据变化时刷新 */
    public ContentObserver tableChangeObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        // The handler runs this on the main looper, which the two main-thread methods called here
        // need for their setValue calls.
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            countOrdersPerTable();
            refreshAreasAndOrders();
        }
    };

    /** 预定记录 */
    public MutableLiveData<List<ShopTableBookingRecordDto>> bookingRecords = new MediatorLiveData<>();

    /**
     * Set in the constructor and nulled in onCleared, so it must only be read before clearing.
     */
    public ShopTableRepository tableModel;
    /**
     * A single ShopTableRefreshObserver is shared by the five tableList sources and the
     * single-table live data, so a change in any of them triggers the same refresh.
     */
    public Observer<Object> dataObserver;
    public Observer<? super List<? extends ShopTableDto>> statusObserver;
    private Observer<Map<String, List<OrderDto>>> openOrdersObserver;

    public interface TableSelectListener {
        void onTableSelected(MutableLiveData<ShopTableDto> selectedTable, int position, ShopTableRepository tableModel);
    }

    @MainThread
    public ShopTableViewModel(ShopTableRepository tableModel) {
        this.tableModel = tableModel;
        OrderRepository orderRepository = OrderRepository.getInstance();
        // 监听台位未结订单
        openOrdersObserver = new Observer<Map<String, List<OrderDto>>>() {
            @Override
            public void onChanged(Map<String, List<OrderDto>> value) {
                // The map is processed on a cached background pool, so the main thread does not do
                // this work.
                ExtUtilKt.runOnCachedPool(null, new TableOpenOrdersMapper(ShopTableViewModel.this, value));
            }
        };
        ShopTableOpenOrdersLiveData.INSTANCE.observeForever(openOrdersObserver);
        // 台位列表数据源
        dataObserver = new ShopTableRefreshObserver(this, tableModel, orderRepository);
        // The raw Observer cast lets the shared Observer<Object> accept this source's value type.
        tableList.addSource(orderRepository.sourceChangedTimeLiveData, (Observer) dataObserver);
        tableList.addSource(checkedArea, dataObserver);
        tableList.addSource(checkedStatus, dataObserver);
        tableList.addSource(tableModel.updateFromLanLiveData, dataObserver);
        tableList.addSource(tableModel.sourceChangedTimeLiveData, dataObserver);
        // scanOrder感知
        BaseApplication.appContext.getContentResolver().registerContentObserver(ScanOrderModel.scanOrderUri, true, tableChangeObserver);
        // 台位信息更新
        ACertainShopTableLiveData.INSTANCE.observeForever(dataObserver);
        // 台位统计监听
        statusObserver = new TableStatusObserver(this);
        ShopTableStatusLiveData.INSTANCE.observeForever(statusObserver);

        // Sets the area back to all and clears the status filter. A MediatorLiveData only forwards
        // these values to dataObserver while tableList has active observers.
        checkedArea.setValue(allArea);
        checkedStatus.setValue(null);
        // Publishing open orders here reaches openOrdersObserver, which is registered above.
        refreshAreasAndOrders();
        countOrdersPerTable();
        // Booking records are posted, so they may arrive after the constructor returns. The check
        // task scheduled next first runs after one minute and then with a one-minute delay between
        // runs.
        refreshBookingRecords();
        // 每分钟执行一次定时检查
        executor.scheduleWithFixedDelay(new TableTimeCheckTask(this), 1, 1, TimeUnit.MINUTES);
    }

    /**
     * The factory is created lazily and kept in a static field. ViewModelProvider returns the
     * instance already stored for the owner, so the constructor runs once per ViewModelStoreOwner.
     */
    public static ShopTableViewModel getInstance(ViewModelStoreOwner owner) {
        if (InjectShopTableModelFactory.instance == null) {
            InjectShopTableModelFactory.instance = new InjectShopTableModelFactory();
        }
        return new ViewModelProvider(owner, InjectShopTableModelFactory.instance).get(ShopTableViewModel.class);
    }

    /**
     * 获取台位的扫码单数量
     */
    @NonNull
    public LiveData<Integer> getCountLiveData(String tableUuid) {
        // The LiveData for a table id is created on first request with value 0 and kept in
        // statusCountMap, so every caller asking for the same id shares one object.
        MutableLiveData<Integer> data = statusCountMap.get(tableUuid);
        if (data == null) {
            data = new MutableLiveData<>(0);
            statusCountMap.put(tableUuid, data);
        }
        return data;
    }

    /**
     * 台位是否有预定记录
     */
    public boolean isBooked(ShopTableDto shopTableDto) {
        if (shopTableDto.getVirtual()) { // 虚拟台位不参与预定
            return false;
        }
        // Only the current value is read, so before the posted booking query lands this is null
        // and the method returns false.
        List<ShopTableBookingRecordDto> records = bookingRecords.getValue();
        if (records == null || records.isEmpty()) {
            return false;
        }
        // Records whose shop table id equals the table uuid are collected, and the result is true
        // if at least one matched; Objects.equals also counts two null ids as a match.
        List<ShopTableBookingRecordDto> tableRecords = new ArrayList<>();
        for (ShopTableBookingRecordDto record : records) {
            if (Objects.equals(record.getShopTableId(), shopTableDto.getTableUuid())) {
                tableRecords.add(record);
            }
        }
        return !tableRecords.isEmpty();
    }

    /**
     * 加载台区列表和台位未结订单
     */
    @MainThread
    public void refreshAreasAndOrders() {
        List<ShopTableAreaDto> data = tableModel.getTableAreas();
        // The all-areas entry is inserted at index 0 of the list returned by the repository before
        // that list is published.
        data.add(0, allArea);  // 第一个是全部台区
        areaList.setValue(data);
        // setValue requires the main thread and triggers openOrdersObserver, which maps the groups
        // in the background.
        Map<String, List<OrderDto>> groups = OrderRepository.getInstance().getOrdersByTable();
        ShopTableOpenOrdersLiveData.INSTANCE.setValue(groups);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Each registration made in the constructor is undone here: the content observer, the
        // scheduler, the five mediator sources and the three forever observers.
        BaseApplication.appContext.getContentResolver().unregisterContentObserver(tableChangeObserver);
        // 结束定时线程
        if (!executor.isShutdown()) {
            // shutdown stops further periodic runs of the check task.
            executor.shutdown();
        }

        tableList.removeSource(OrderRepository.getInstance().sourceChangedTimeLiveData);
        tableList.removeSource(checkedArea);
        tableList.removeSource(checkedStatus);
        tableList.removeSource(tableModel.sourceChangedTimeLiveData);
        tableList.removeSource(tableModel.updateFromLanLiveData);
        // Each observer is nulled after removal, and these checks skip it on a later call.
        if (dataObserver != null) {
            ACertainShopTableLiveData.INSTANCE.removeObserver(dataObserver);
            dataObserver = null;
        }
        if (statusObserver != null) {
            ShopTableStatusLiveData.INSTANCE.removeObserver(statusObserver);
            statusObserver = null;
        }
        if (openOrdersObserver != null) {
            ShopTableOpenOrdersLiveData.INSTANCE.removeObserver(openOrdersObserver);
            openOrdersObserver = null;
        }
        tableModel = null;
    }

    /**
     * 统计每个台位的扫码单数量
     */
    @MainThread
    public void countOrdersPerTable() {
        // 重新统计台位扫码单的数量
        TableValueSetter valueSetter = new TableValueSetter(this);
        Property tableUuid = ShopTableDtoDao.Properties.TableUuid;
        // The LEFT JOIN keeps every row of SHOP_TABLE_DTO, and the subquery counts non-deleted
        // scan orders per table uuid. A table with two such orders yields (uuid, 2), while one
        // with none yields (uuid, NULL), which getInt reads as 0. Column names come from the
        // greenDAO properties.
        String sql = "\n            SELECT\n            \tt1."
                + tableUuid.columnName
                + ",\n            \tt2.count\n            FROM\n            \tSHOP_TABLE_DTO t1\n            LEFT JOIN (\n            \tSELECT\n            \t\tCOUNT(*) AS count,\n            \t\t"
                + ScanOrderDtoDao.Properties.TableUuid.columnName
                + " AS tableUUid\n            \tFROM\n            \t\tSCAN_ORDER_DTO t\n            \tWHERE\n            \t\tt.\""
                + ScanOrderDtoDao.Properties.Delete.columnName
                + "\" = 0\n            \tGROUP BY\n            \t\ttableUUid\n            ) t2 ON t1."
                + tableUuid.columnName
                + " = t2.tableUUid\n        ";
        // try-with-resources closes the cursor even if the setter throws. Rows are read by index:
        // 0 is the table uuid and 1 is the count.
        try (Cursor cursor = BaseDao.getDaoSession().getDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                String tableId = cursor.getString(0);
                valueSetter.invoke(tableId, cursor.getInt(1));
            }
        }
    }

    /**
     * 刷新预定记录
     */
    public void refreshBookingRecords() {
        // postValue allows this to be called off the main thread, and the value is applied on the
        // main thread later.
        bookingRecords.postValue(BookingShopTableModel.INSTANCE.queryTodayRecords());
    }
}
