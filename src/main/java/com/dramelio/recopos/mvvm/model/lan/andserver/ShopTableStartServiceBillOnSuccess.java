/*
 * Refreshes one table's order data after a save and prints the returned orders. Cached OrderDto
 * entities are dropped, a change timestamp is posted, and the table's order IDs are reloaded.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.os.Handler;

import com.dramelio.recopos.mvvm.model.ProductToStartServiceModel;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.check.util.AppUtils;
import app.vip.model.OrderRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ShopTableStartServiceBillOnSuccess extends Lambda implements Function1 {
    public final String shopTableUuid;

    /**
     * 保存成功后刷新订单数据，并打印起菜单
     */
    public final void invoke(List<OrderDto> printOrderList) {
        // Clearing the session's cached entities first means that any reload triggered below reads
        // the saved rows, not stale objects.
        BaseDao.getDaoSession().getOrderDtoDao().detachAll();
        // postValue works from any thread and delivers the value later on the main thread.
        OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
        ShopTableOrderLiveData.INSTANCE.loadOrderIds(this.shopTableUuid);
        Handler handler = ExtUtilKt.mainHandler;
        // An empty list only skips printing.
        if (AppUtils.isNotEmpty(printOrderList)) {
            ProductToStartServiceModel.INSTANCE.printToStartServiceBill(printOrderList, false);
        }
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((List)object);
        return Unit.INSTANCE;
    }

    public ShopTableStartServiceBillOnSuccess(String shopTableUuid) {
        super(1);
        this.shopTableUuid = shopTableUuid;
    }
}
