/*
 * Holds the state for moving a shop table's orders to another table and for picking products to
 * transfer. Changes to the selected area, the current table id and the old table all feed one
 * mediator, which rebuilds tableList through a single filter. selectProduct keeps a map of picked
 * products with non-zero counts, and calculateTotal prices a product list. transferTable moves any
 * booking id together with the orders inside one database transaction and retries while retryCount
 * is below five. On success it launches a transfer bill print, reloads the table and order state,
 * and reports the outcome through complete.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.SetCheckedShopTableLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData;
import com.dramelio.recopos.mvvm.model.bean.SelectTransferProduct;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.TransferProductRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.TransferTableRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.TransferTableRecordDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.crash.ExceptionLogger;
import app.business.AppHelper;
import app.vip.model.BookingShopTableModel;
import app.vip.model.MemoryInfo;
import app.vip.model.ShopTableRepository;
import app.vip.model.OrderRepository;
import app.mvvm.tasks.ShopTableDaoLoader;
import app.mvvm.tasks.TransferOrderObserver;
import app.mvvm.tasks.TransferTableCallable;
import app.mvvm.tasks.TransferTableFilter;
import app.report.settlement.AppLogger;
import app.ui.listener.TransferBillPrintTask;
import app.check.util.AppUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 转台、转菜统一ViewModel
 */
public final class TransferTableAndProductViewModel extends ViewModel {

    /**
     * All three DAOs come from the shared DAO session; transferTable's transaction runs on that
     * same session.
     */
    public final OrderDtoDao orderDtoDao = BaseDao.getDaoSession().getOrderDtoDao();
    public final TransferTableRecordDtoDao transferTableRecordDtoDao = BaseDao.getDaoSession().getTransferTableRecordDtoDao();
    public final TransferProductRecordDtoDao transferProductRecordDtoDao = BaseDao.getDaoSession().getTransferProductRecordDtoDao();
    public final OrderRepository tableModel = OrderRepository.getInstance();

    /** 确认转台，循环调用次数 **/
    public int retryCount = 0;
    /** 桌台信息 **/
    public final ShopTableRepository shopTableModel = ShopTableRepository.getInstance();
    /** 所有区域 **/
    public final ShopTableAreaDto areaAll = new ShopTableAreaDto(null, AppHelper.getStringById(R.string.all), -1);
    /** shopTableModel.areaList() 包含 areaAll **/
    public final List<ShopTableAreaDto> areaList;

    {
        // The all-areas entry is inserted at index 0, so the area list always starts with it,
        // followed by the repository's areas in their own order.
        List<ShopTableAreaDto> areas = shopTableModel.getTableAreas();
        areas.add(0, areaAll);
        areaList = areas;
    }

    /** 当前选择的区域 **/
    public final MutableLiveData<ShopTableAreaDto> selectedArea = new MutableLiveData<>(areaAll);
    /** 当前的桌台id **/
    public final MutableLiveData<String> currentTableId = new MutableLiveData<>();
    /** 选中了的桌台 **/
    public final MutableLiveData<String> selectedTableId = new MutableLiveData<>();
    /** 选中的桌台订单 **/
    public final MutableLiveData<List<OrderDto>> orderList = new MutableLiveData<>();
    /** 原桌 **/
    public final MutableLiveData<String> oldShopTableId = new MutableLiveData<>();
    /**
     * Reloaded from the table id each time oldShopTableId changes while this LiveData is observed;
     * the tableList mediator below is one such observer.
     */
    public final LiveData<ShopTableDto> oldShopTable = Transformations.map(oldShopTableId, ShopTableDaoLoader.INSTANCE);

    /** 转菜的选中项,key=Integer.valueOf(System.identityHashCode(product)) **/
    public final MutableLiveData<Map<Integer, SelectTransferProduct>> selectedProduct = new MutableLiveData<>();
    /** 新桌台 **/
    public final MutableLiveData<ShopTableDto> newShopTable = new MutableLiveData<>();
    /**
     * Built in the initializer below, after oldShopTable, selectedArea and currentTableId already
     * exist, because addSource needs those instances.
     */
    public final MediatorLiveData<List<ShopTableDto>> tableList;
    /** 待转桌的orders **/
    public List<? extends OrderDto> pendingOrders;

    {
        // Starts as an empty map so that selectProduct's non-null check on the current value
        // always holds.
        selectedProduct.setValue(new LinkedHashMap<>());

        /*
         * 1 选择桌台页面(待转的table)
         * */
        selectedTableId.observeForever(new TransferOrderObserver(this));

        /*
         * 2 桌台列表中的所有桌台(需要传的)
         * */
        MediatorLiveData<List<ShopTableDto>> tableListData = new MediatorLiveData<>();
        // One filter instance is registered for all three sources, so a change to any of them runs
        // the same filtering into tableListData.
        TransferTableFilter tableFilter = new TransferTableFilter(this, tableListData);

        // 选中的桌台返回了，查询返回值
        tableListData.addSource(oldShopTable, tableFilter);
        // 选中的区域改变
        tableListData.addSource(selectedArea, tableFilter);
        // 当前的桌台id改变
        tableListData.addSource(currentTableId, tableFilter);

        tableList = tableListData;
    }

    /**
     * Adds finalPrice × compatCount for each product and then rounds the sum half-up to two
     * decimals (mode 4). For example, 3.5 × 2 plus 1.25 × 1 gives 8.25. An empty list returns 0.0.
     */
    public final double calculateTotal(List<? extends Product> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        double total = 0.0D;
        Iterator<? extends Product> iterator = products.iterator();
        while (iterator.hasNext()) {
            Product p = iterator.next();
            double finalPrice = p.getFinalPrice();
            total += finalPrice * (double) p.getCompatCount();

        }

        // BigDecimal.valueOf reads the double's shortest decimal form, so 1.005 rounds to 1.01.
        return BigDecimal.valueOf(total).setScale(2, 4).doubleValue();
    }

    /**
     * Products are keyed by identity hash, so choosing the same product object again replaces its
     * earlier count. A count of 0 removes it: after a pick with count 2, {A:2} becomes {} when the
     * count is set to 0.
     */
    public final void selectProduct(Product product, double count, OrderDto orderDto) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(orderDto, "orderDto");
        MutableLiveData<Map<Integer, SelectTransferProduct>> selected = this.selectedProduct;
        Map<Integer, SelectTransferProduct> value = selected.getValue();
        Intrinsics.checkNotNull(value);
        Map<Integer, SelectTransferProduct> current = value; // ← 这里是引用，不是拷贝
        Integer key = System.identityHashCode(product);

        // 先塞进一个“原始”映射（允许 0 进来）
        SelectTransferProduct newLabel = new SelectTransferProduct(orderDto, product, count);
        // The zero-count entry is first written into the live map and is only dropped by the
        // filter below.
        current.put(key, newLabel);
        Intrinsics.checkNotNullExpressionValue(value, "selectedProduct.value!!.…product, count)\n        }");

        // 只保留 count != 0 的键值（保持原有顺序）
        Map<Integer, SelectTransferProduct> filtered = new LinkedHashMap<>();
        for (Map.Entry<Integer, SelectTransferProduct> entry : current.entrySet()) {
            double cnt = entry.getValue().getCount();
            boolean keep = !(cnt == 0.0D); // 过滤掉 0
            if (keep) filtered.put(entry.getKey(), entry.getValue());
        }
        // Setting a new map instance, rather than mutating the old one, is what makes observers
        // see the change.
        selected.setValue(new LinkedHashMap<>(filtered)); // ← 重新赋值，触发刷新
    }

    /**
     * 转台，失败时最多重试5次
     */
    public final void transferTable(List<OrderDto> orderDtos, List<TransferTableRecordDto> transferTableRecordDtoList, ShopTableDto oldShopTable, ShopTableDto newShopTable, Function1<? super Boolean, Unit> complete) {
        // The BooleanRef starts false and is handed only to the transaction callable, so it stays
        // false unless that callable sets it or throws first.
        Ref.BooleanRef success = new Ref.BooleanRef();
        Exception e = null;
        String movedBookId = null;

        try {
            ShopTableBookingRecordDto bookingRecordDto = null;
            // A blank or null booking id means there is no booking to move. Otherwise the id
            // passes to the new table, is cleared on the old one and is remembered, so a retry can
            // restore it.
            String currentBookId = oldShopTable.getCurrentBookId();
            if (currentBookId != null && !StringsKt.isBlank(currentBookId)) {
                newShopTable.setCurrentBookId(oldShopTable.getCurrentBookId());
                oldShopTable.setCurrentBookId(null);
                movedBookId = currentBookId;
                BookingShopTableModel bookingShopTableModel = BookingShopTableModel.INSTANCE;
                String newBookId = newShopTable.getCurrentBookId();
                Intrinsics.checkNotNullExpressionValue(newBookId, "newShopTable.currentBookId");
                bookingRecordDto = bookingShopTableModel.loadRecord(newBookId);
            }
            /*
             * 校验订单的桌台是否与新桌台一致
             */
            List<OrderDto> wrongOrder = new ArrayList<>();
            // An order counts as wrong unless both its table uuid and its table name equal the new
            // table's. areEqual treats two nulls as equal.
            for (OrderDto order : orderDtos) {
                if (!(Intrinsics.areEqual(order.getTableUuid(), newShopTable.getTableUuid())
                        && Intrinsics.areEqual(order.getTableName(), newShopTable.getTableName()))) {
                    wrongOrder.add(order);

                }
            }

            Handler mainHandler = ExtUtilKt.mainHandler;
            // Mismatched orders are only logged, together with memory info; the transfer itself
            // still goes ahead.
            if (AppUtils.isNotEmpty(wrongOrder)) {
                List<String> message = new ArrayList<>();
                Collection<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wrongOrder, 10));
                for (OrderDto order : wrongOrder) {
                    String s = "订单id:" + order.getId()
                            + " 订单编号：" + order.getOrderNumber()
                            + " tabUuid：" + order.getTableUuid()
                            + " tabName:" + order.getTableName();
                    lines.add(s);
                }

                message.addAll(lines);
                message.addAll(MemoryInfo.getMemoryInfo());
                AppLogger.logMessageList("转台后订单数据有误:", message);
            }

            // callInTx runs the callable in a single database transaction, and an exception thrown
            // from it is caught below and kept in e for the retry log.
            BaseDao.getDaoSession().callInTx(new TransferTableCallable(this, orderDtos, transferTableRecordDtoList, oldShopTable, success, newShopTable));
            if (success.element) {
                // The booking record is moved only after the transaction has succeeded, and only
                // when a booking id was moved at the start.
                if (null != bookingRecordDto) {

                    BookingShopTableModel bookingShopTableModel = BookingShopTableModel.INSTANCE;
                    String recordId = bookingRecordDto.getId();
                    Intrinsics.checkNotNullExpressionValue(recordId, "it.id");
                    bookingShopTableModel.changeTable(recordId, newShopTable);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            ExceptionLogger.reportException(exception, "");
            e = exception;
        }



        // Starting from retryCount 0, attempts fail at counts 0 through 4, each increments the
        // count and retries, and a sixth failure at count 5 ends with complete(false). That makes
        // six attempts at most, run back-to-back by recursion on the caller's thread.
        if (!success.element) {
            if (retryCount < 5) {
                retryCount++;
                try {
                    String message = "转台数据更新失败:\n"
                            + "times:" + this.retryCount + '\n'
                            + (e != null ? e.getMessage() : null) + "  \n" +
                            " oldShopTable:" + oldShopTable.getTableUuid() +
                            "  \n newShopTable:" + newShopTable.getTableUuid() +

                            " \n  waitUpdateOrders:" + ExtUtilKt.toJson2(orderDtos) +
                            " \n waitUpdateRecords:" + ExtUtilKt.toJson2(transferTableRecordDtoList);
                    // The log carries the attempt number, the exception message and the pending
                    // orders and records as JSON. A failure while building this log is swallowed
                    // so that the retry still runs.
                    AppLogger.logMessageList(message, MemoryInfo.getMemoryInfo());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // The old table's book id is restored before a retry, so the booking move and
                // changeTable are repeated.
                if (movedBookId != null) {
                    oldShopTable.setCurrentBookId(movedBookId);
                }
                transferTable(orderDtos, transferTableRecordDtoList, oldShopTable, newShopTable, complete);

            } else {
                this.retryCount = 0;
                complete.invoke(false);
            }

        } else {

            // The bill is built from the orderList LiveData rather than the orderDtos argument,
            // and that value must be non-null here or the check throws.
            List<OrderDto> value = orderList.getValue();
            Intrinsics.checkNotNull(value);
            List<OrderDto> orderDtoss = value;

            String sourceIp = "";
            if ((16 & 16) != 0) {
                sourceIp = "";
            }
            Intrinsics.checkNotNullParameter(orderDtoss, "orderDtos");

            Intrinsics.checkNotNullParameter(oldShopTable, "oldShopTable");
            Intrinsics.checkNotNullParameter(newShopTable, "newShopTable");

            Intrinsics.checkNotNullParameter("transfer_Table", "type");
            Intrinsics.checkNotNullParameter(sourceIp, "sourceIp");
            // Launched in GlobalScope on the IO dispatcher, so printing is not cancelled when this
            // view model is cleared, and complete is called without waiting for it.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransferBillPrintTask(sourceIp, orderDtoss, oldShopTable, newShopTable, "transfer_Table", null));

            // Reloads all table statuses and the order ids of both tables, then marks the new
            // table as the checked one.
            ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
            ShopTableOrderLiveData.INSTANCE.loadOrderIds(oldShopTable.getTableUuid());
            ShopTableOrderLiveData.INSTANCE.loadOrderIds(newShopTable.getTableUuid());

            SetCheckedShopTableLiveData.INSTANCE.loadShopTable(newShopTable.getTableUuid());
            // Reset on success and on final failure, so the next transfer gets its full set of retries.
            this.retryCount = 0;

            complete.invoke(true);
        }
    }
}
