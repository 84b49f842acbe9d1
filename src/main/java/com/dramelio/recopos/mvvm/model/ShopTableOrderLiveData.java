/*
 * Singleton LiveData holding the ids of a table's orders whose table close time is 0. loadOrderIds
 * queries the database for these ids and postOrderIds publishes them directly. getValue assumes a
 * list has already been delivered.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;


import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import app.check.util.AppUtils;

public final class ShopTableOrderLiveData extends LiveData<List<String>> {
    public static final ShopTableOrderLiveData INSTANCE = new ShopTableOrderLiveData();

    private ShopTableOrderLiveData() {
    }

    public final void loadOrderIds(String tabUuid) {
        Intrinsics.checkNotNullParameter(tabUuid, "tabUuid");
        OrderDtoDao orderDtoDao = BaseDao.getDaoSession().getOrderDtoDao();
        // Clears cached OrderDto entities so the query returns current column values.
        orderDtoDao.detachAll();
        // Only orders for this table uuid with table close time exactly 0 are selected. Orders
        // with any other close time are left out.
        List<OrderDto> orders = orderDtoDao.queryBuilder()
                .where(
                        OrderDtoDao.Properties.TableUuid.eq(tabUuid),
                        OrderDtoDao.Properties.TableCloseTime.eq(0)
                ).list();
        // collectionSizeOrDefault returns the result size for a Collection, so the id list is
        // sized to match the orders.
        List<String> orderIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
        for (OrderDto order : orders) {
            orderIds.add(order.getId());
        }
        // An empty query result still posts an empty list, which clears any previous ids.
        super.postValue(orderIds);
    }

    public final void postOrderIds(List<String> orderIds) {
        Intrinsics.checkNotNullParameter(orderIds, "orderIds");
        // Lists rejected by AppUtils.isNotEmpty are dropped, leaving the previous ids in place.
        if (AppUtils.isNotEmpty(orderIds))
            super.postValue(orderIds);
    }

    @Override
    public List<String> getValue() {
        List<String> value = super.getValue();
        // Until a list has been dispatched, this throws NullPointerException instead of returning
        // null.
        Intrinsics.checkNotNull(value);
        return value;
    }
}
