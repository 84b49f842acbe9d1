/*
 * Process-wide map from table uuid to the orders known for that table. addOrder and
 * removeTableOrders change the map itself in place and repost the same object. findOpenOrder reads
 * that map to choose the order that currently represents an occupied table. Posts reach getValue
 * only after they are dispatched on the main thread, so postedMap keeps the latest map visible to
 * addOrder calls made before then.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;


import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import app.check.util.AppUtils;

public final class ShopTableOpenOrdersLiveData extends MutableLiveData<Map<String, List<OrderDto>>> {
    public static final ShopTableOpenOrdersLiveData INSTANCE = new ShopTableOpenOrdersLiveData();

    // Map handed to the last postValue, which getValue may not return until the post is delivered.
    private volatile Map<String, List<OrderDto>> postedMap;

    private ShopTableOpenOrdersLiveData() {
    }

    public final void addOrder(String tableUuid, OrderDto order) {
        // Calls with a null or empty uuid, or with an order that AppUtils.isNotEmpty rejects, are
        // ignored.
        if (tableUuid != null && AppUtils.isNotEmpty(tableUuid) && AppUtils.isNotEmpty(order)) {
            Map<String, List<OrderDto>> ordersMap = getValue();
            // getValue is still null while the first post is pending, so falling back to postedMap
            // keeps orders added back to back. Without it, the second call would start a new map
            // and drop the first order.
            if (ordersMap == null)
                ordersMap = postedMap;
            if (ordersMap == null)
                ordersMap = new HashMap<>();

            // A table's first order gets a new list. Later orders go into the same list object
            // that observers already hold.
            List<OrderDto> orders = ordersMap.get(tableUuid);
            if (orders == null)
                orders = new ArrayList<>();

            OrderDto existOrder = null;
            for (OrderDto eOrder : orders) {
                if (Intrinsics.areEqual(eOrder.getId(), order.getId())) {
                    existOrder = eOrder;
                    break;
                }
            }
            // An order whose id is already present is neither added again nor replaced. The map is
            // still reposted.
            if (existOrder == null)
                orders.add(order);

            ordersMap.put(tableUuid, orders);
            postedMap = ordersMap;
            postValue(ordersMap);
        }
    }

    /**
     * The counterpart of addOrder, for a cleared table: drops its entry and reposts the map.
     */
    public final void removeTableOrders(String tableUuid) {
        Map<String, List<OrderDto>> ordersMap = getValue();
        // A repost happens only when getValue holds a map and the uuid had an entry. Otherwise the
        // call does nothing.
        if (ordersMap != null && ordersMap.remove(tableUuid) != null) {
            postValue(ordersMap);
        }
    }

    // 查找桌台的 未结账 未被(作为子订单)拆出去的 订单
    public final OrderDto findOpenOrder(ShopTableDto table) {
        Intrinsics.checkNotNullParameter(table, "table");

        // Tables whose status is 3, 0, -1 or -3 never have an open order. contains compares the
        // boxed Integer status by equals.
        if (ArraysKt.contains(new Integer[]{3, 0, -1, -3}, table.getStatus()))
            return null;

        Map<String, List<OrderDto>> ordersMap = getValue();
        List<OrderDto> orders = ordersMap != null ? ordersMap.get(table.getTableUuid()) : null;
        // Anchor order: the first with table close time 0 whose parent id passes AppUtils.isEmptyValue; without
        // one there is no open order.
        OrderDto parentOrder = orders != null
                ? orders.stream().filter(eOrder -> eOrder.getTableCloseTime() == 0 && AppUtils.isEmptyValue(eOrder.getParentId())).findFirst().orElse(null)
                : null;
        // Example: if the only order with table close time 0 has a non-empty parent id, no anchor
        // exists and the result is null.
        if (parentOrder == null)
            return null;

        //如果获得的单是拆台可能有多个,但是取最后一个拆分单
        OrderDto selectedParentOrder = null;

        Map<String, List<OrderDto>> userOrdersListMap = getValue();
        // This reads the same map and list again. Sorting below therefore reorders the stored list
        // itself.
        orders = userOrdersListMap != null ? userOrdersListMap.get(table.getTableUuid()) : null;

        if (orders != null && orders.size() > 1){
            // Sorting puts the list oldest first by create time, so the backward walk below sees
            // the newest orders first.
            CollectionsKt.sortWith(orders, new OrderCreateTimeComparator<>());
        }

        if (orders != null){
            // The iterator starts past the last element, so previous() yields the newest order
            // first.
            ListIterator<OrderDto> k = orders.listIterator(orders.size());
            while (k.hasPrevious()){
                OrderDto eOrder = k.previous();
                String settlementId = eOrder.getSettlementId();
                // An order matches if it has no settlement id and is either the anchor or has the
                // anchor as its parent. Any order with order type 0 also matches, whatever its
                // settlement. Example: anchor A (created 1) and child B (created 2, parent A, no
                // settlement) sort to [A, B]. B is checked first and returned.
                if (((settlementId == null || settlementId.length() == 0) &&
                        (Intrinsics.areEqual(eOrder.getId(), parentOrder.getId()) ||
                                Intrinsics.areEqual(eOrder.getParentId(), parentOrder.getId()))) ||
                        eOrder.getOrderType() == 0
                ){
                    selectedParentOrder = eOrder;
                    break;
                }
            }
        }
        // The result is null when no order in the list matches.
        return selectedParentOrder;
    }
}
