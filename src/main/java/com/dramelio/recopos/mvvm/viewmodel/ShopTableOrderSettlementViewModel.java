/*
 * Adapts the generic order settlement view model to one table. Orders are loaded by the static
 * tableUuid and sorted oldest first. Service charges are looked up and calculated for the table
 * uuid of the first loaded order. Because tableUuid is static, all instances share it, and it must
 * be set before getOrderList runs.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import app.check.util.AppUtils;
import app.report.settlement.BillPrintUtil;
import app.vip.model.OrderRepository;

import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * 餐台订单结算的 ViewModel
 */
public final class ShopTableOrderSettlementViewModel extends OrderSettlementViewModel {

    /**
     * 当前结算的餐台 uuid
     */
    public static String tableUuid;

    public ShopTableOrderSettlementViewModel(@NonNull Application application, @NonNull SavedStateHandle savedStateHandle) {
        super(application, savedStateHandle);
    }

    @Override
    public List<ServiceCharge> getOptionsServiceCharges() {
        // Options are built from the current product list for the table of the first order.
        return BillPrintUtil.getServiceChargesBySettleType(1, 0,
                productListLiveData.getValue(), getCurrentTableUuid());
    }

    @Override
    @NonNull
    public List<OrderDto> getOrderList() {
        OrderRepository orderModel = OrderRepository.getInstance();
        String uuid = tableUuid;
        // A null tableUuid, or a null result from the repository, fails here with an exception.
        Intrinsics.checkNotNull(uuid);
        List<OrderDto> orders = orderModel.loadOrdersForSettlement(uuid);
        Intrinsics.checkNotNull(orders);
        OrderCreateTimeAscComparator comparator;
        // Sorting happens in place on the list the repository returned, and is skipped for zero or
        // one order.
        if (orders.size() > 1) {
            comparator = new OrderCreateTimeAscComparator();
            CollectionsKt.sortWith(orders, comparator);
        }
        return orders;
    }

    @Override
    public List<ServiceChargeResult> calculateServiceCharges(List<? extends Product> products) {
        return BillPrintUtil.calcServiceChargeResults(0, (List<Product>) products,
                selectedServiceCharges.getValue(), getCurrentTableUuid());
    }

    /**
     * 取第一个订单的餐台 uuid，没有时返回空字符串
     */
    @NonNull
    public final String getCurrentTableUuid() {
        Handler handler = ExtUtilKt.mainHandler;
        String uuid;
        // The fallback is used when the order list is null or empty, and also when the first order
        // has no table uuid.
        if (AppUtils.isNotEmpty(orderListLiveData.getValue())) {
            List<OrderDto> orderList = orderListLiveData.getValue();
            Intrinsics.checkNotNull(orderList);
            uuid = orderList.get(0).getTableUuid();
            uuid = uuid != null ? uuid : "";
        } else {
            uuid = "";
        }
        return uuid;
    }
}
