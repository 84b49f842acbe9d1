/*
 * Derives the live state of an occupied table from the caller's selected-table LiveData and the
 * shared ShopTableOpenOrdersLiveData source. The constructor builds a chain. Orders merges both
 * inputs and tableProducts is mapped from orders. Amount, count and unpaid flag come from
 * tableProducts, the checkout and merge flags from orderCount, and the table flags from shopTable
 * itself. The shopTableViewModel passed in supplies the repository and the shared table list that
 * submitTable edits. submitTable settles locally on the master shop, or hands the request to the
 * LAN model on other devices.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.R;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.ToastUtils;
import app.mvvm.tasks.AlwaysFalseMapper;
import app.mvvm.tasks.AnyMatchFunction;
import app.mvvm.tasks.FinalPriceSumMapper;
import app.mvvm.tasks.HasMatchingProductFunction;
import app.mvvm.tasks.OpenOrdersObserver;
import app.mvvm.tasks.OrderProductsMapper;
import app.mvvm.tasks.ProductCountSummer;
import app.mvvm.tasks.ShopTableOrdersObserver;
import app.mvvm.tasks.ShopTableUpdateHandler;
import app.mvvm.tasks.TableCanSettleCalculator;
import app.mvvm.tasks.TableInUseFilter;
import app.mvvm.tasks.TableInUseMapper;
import app.mvvm.tasks.TableInUseStatusMapper;
import app.mvvm.tasks.TableInUseStatusObserver;
import app.mvvm.tasks.TableMergeEmptyCheck;
import app.mvvm.tasks.TableProductsMapper;
import app.mvvm.tasks.TableSelectableCheck;
import app.util.ListUtils;
import app.vip.model.LanShopTableModel;
import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.model.ShopTableOpenOrdersLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 餐台占用状态信息的数据计算与业务逻辑
 */
public class ShopTableInfoStatusInUseViewModel extends ViewModel {

    /**
     * 当前餐台
     */
    public MutableLiveData<ShopTableDto> shopTable;
    /**
     * 该餐台下的所有订单
     */
    public LiveData<List<OrderDto>> orders;
    /**
     * 该餐台下所有下单商品的总金额
     */
    public LiveData<Double> totalAmount;
    /**
     * 该餐台下所有下单商品的商品数量
     */
    public LiveData<Integer> orderCount;
    /**
     * 餐台是否存在未结账的商品
     */
    public LiveData<Boolean> hasUnpaidOrder;
    /**
     * 是否是虚拟餐台
     */
    public LiveData<Boolean> isVirtualTable;
    /**
     * 是否是合并餐台
     */
    public LiveData<Boolean> isMerged = new MutableLiveData<>(true);
    public LiveData<Boolean> isOpen;
    /**
     * 餐台是否锁定
     */
    public LiveData<Boolean> isLocked;
    /**
     * 是否可以结账
     */
    public LiveData<Boolean> canCheckout;
    /**
     * 餐台是否可以被合并
     */
    public LiveData<Boolean> canMerge;
    /**
     * 是否可以拆分
     */
    public LiveData<Boolean> canSplit = new MutableLiveData<>(false);
    /**
     * Starts as false only until the constructor replaces it with a value mapped from orders, as
     * also happens to isMerged and canSplit, so the initial instance is discarded.
     */
    public LiveData<Boolean> isBookable = new MutableLiveData<>(false);
    /**
     * Source of the repository (tableModel) and the shared tableList that submitTable reads and
     * edits.
     */
    public ShopTableViewModel shopTableViewModel;
    /** Products of the table's orders, shared by the amount, count and refresh values. */
    public LiveData tableProducts;
    /**
     * UI 层是否需要刷新结账、拆分按钮的状态
     */
    public MediatorLiveData<Boolean> shouldRefresh = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> canRefresh = new MediatorLiveData<>();

    /**
     * 占用餐台信息页面中状态字段
     */
    public final List<String> labels = new ArrayList<>(Arrays.asList(
            AppHelper.getStringById(R.string.split_the_bill_type_percentage),
            AppHelper.getStringById(R.string.split_the_bill_type_product)
    ));

    /**
     * The shopTable LiveData is kept by reference, so values that submitTable sets on it reach
     * whoever passed it in.
     */
    public ShopTableInfoStatusInUseViewModel(final ShopTableViewModel shopTableViewModel, MutableLiveData<ShopTableDto> shopTable) {
        this.shopTableViewModel = shopTableViewModel;
        this.shopTable = shopTable;

        MediatorLiveData<List<OrderDto>> orders = new MediatorLiveData<>();
        // Orders are recomputed both when the shared open-orders source changes and when the
        // selected table changes; each observer is given the mediator so it can set the value.
        orders.addSource(ShopTableOpenOrdersLiveData.INSTANCE, new ShopTableOrdersObserver(this, shopTable, orders));
        orders.addSource(shopTable, new OpenOrdersObserver(this, orders));
        this.orders = orders;

        // Each map result only observes its source while it has an active observer, so these
        // values stay unset until something observes them.
        tableProducts = Transformations.map(orders, new TableProductsMapper(this, shopTable));
        totalAmount = Transformations.map(tableProducts, FinalPriceSumMapper.instance);
        orderCount = Transformations.map(tableProducts, ProductCountSummer.INSTANCE);
        hasUnpaidOrder = Transformations.map(tableProducts, new TableCanSettleCalculator(this, shopTable));
        isVirtualTable = Transformations.map(shopTable, new TableInUseFilter(this));
        isMerged = Transformations.map(shopTable, new TableInUseMapper(this));
        isOpen = Transformations.map(shopTable, AlwaysFalseMapper.INSTANCE);
        isLocked = Transformations.map(shopTable, new TableMergeEmptyCheck(this));
        // These two re-run only when orderCount changes; a new shopTable value alone does not
        // recompute them, even though their functions hold shopTable.
        canCheckout = Transformations.map(orderCount, new TableInUseStatusMapper(this,shopTable));
        canMerge = Transformations.map(orderCount, new TableSelectableCheck(this, shopTable));

        // 餐台或商品数据变化时都触发同一个观察者
        TableInUseStatusObserver observer = new TableInUseStatusObserver(this, shopTable, tableProducts, orders);
        shouldRefresh.addSource(shopTable, observer);
        shouldRefresh.addSource(tableProducts, observer);

        // Unlike the amount and count values, these two are mapped from orders directly rather
        // than from tableProducts.
        canSplit = Transformations.map(this.orders, HasMatchingProductFunction.INSTANCE);

        isBookable = Transformations.map(this.orders, AnyMatchFunction.INSTANCE);
    }

    /**
     * 餐台结账
     */
    public void submitTable() {
        ShopTableRepository tableRepository = shopTableViewModel.tableModel;
        ShopTableDto table = shopTable.getValue();
        List<ShopTableDto> tableItems = shopTableViewModel.tableList.getValue();
        if (table == null) return;

        // Settling is refused with a long toast when there are orders and any of them matches
        // OrderProductsMapper; a null or empty order list passes this check.
        if (!AppUtils.isEmptyValue(orders.getValue()) && ListUtils.any(orders.getValue(), OrderProductsMapper.INSTANCE)) {
            Context context = BaseApplication.context;
            ToastUtils.showLongToast(AppHelper.getStringById(R.string.toast_clear_table_error_exist_on_hold_product));
            return;
        }

        // 主机直接处理，否则交给局域网主机处理
        if (SessionState.getShop().isMaster()){
            // A virtual table is then cleared from the selection and removed from the shared list.
            // A real table is set again on shopTable, which notifies observers even for the same
            // object, and replaces the list entry that equals() finds.
            tableRepository.settleTable(table);
            if (table.getVirtual()){
                shopTable.setValue(null);
                if(tableItems != null){
                    tableItems.remove(table);
                }
            }else {
                shopTable.setValue(table);
                if(tableItems != null && tableItems.contains(table)){
                    tableItems.set(tableItems.indexOf(table),table);
                }

            }
            // The clear-table message is sent only after local state and the list are updated.
            tableRepository.sendClearTable(table,0);
        }else {
            // Nothing changes locally here; the result comes back through ShopTableUpdateHandler,
            // which receives this view model and the repository.
            LanShopTableModel.INSTANCE.getShopTable(table, new ShopTableUpdateHandler(this, tableRepository));
        }
    }

    /**
     * True only when the order is non-null, has non-empty split order ids and split settlement,
     * and has settle status 1; an order with split ids but status 0 gives false.
     */
    public final boolean isSettledOrder(OrderDto order) {
        return !(null == order
                || !AppUtils.isNotEmpty(order.getSplitOrderIds())
                || !AppUtils.isNotEmpty(order.getSplitSettlement())
                || order.getSettleStatus() != 1);
    }
}
