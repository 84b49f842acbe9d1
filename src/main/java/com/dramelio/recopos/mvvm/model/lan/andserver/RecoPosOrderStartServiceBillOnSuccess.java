/*
 * After a save, it refreshes one table's order data and prints the returned orders. It drops
 * cached OrderDto entities, posts a change timestamp, reloads the table's order IDs, and prints
 * only when there is something to print.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.os.Handler;

import app.vip.model.OrderRepository;
import com.dramelio.recopos.mvvm.model.ProductToStartServiceModel;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import app.check.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RecoPosOrderStartServiceBillOnSuccess extends Lambda implements Function1 {

    public final String shopTableUuid;

    public RecoPosOrderStartServiceBillOnSuccess(String shopTableUuid) {
        super(1);
        this.shopTableUuid = shopTableUuid;
    }

    @Override
    public Object invoke(Object o) {
        invoke((List<OrderDto>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<OrderDto> printOrderList) {
        Intrinsics.checkNotNullParameter(printOrderList, "printOrderList");
        // greenDAO's detachAll drops cached entities from the session, so later loads read the
        // saved rows from the database rather than stale objects.
        BaseDao.getDaoSession().getOrderDtoDao().detachAll();
        // postValue works from any thread; observers get the timestamp later on the main thread,
        // after the cache has already been cleared.
        OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
        ShopTableOrderLiveData.INSTANCE.loadOrderIds(shopTableUuid);
        Handler handler = ExtUtilKt.mainHandler;
        // An empty list skips printing; the data refresh above still happens.
        if (AppUtils.isNotEmpty(printOrderList)) {
            ProductToStartServiceModel.INSTANCE.printToStartServiceBill(printOrderList, false);
        }
    }
}
