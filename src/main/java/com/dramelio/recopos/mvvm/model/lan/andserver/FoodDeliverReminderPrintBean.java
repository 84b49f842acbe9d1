/*
 * Holds one OrderDto with the sourceIp passed to Source.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.internal.Intrinsics;

public final class FoodDeliverReminderPrintBean extends Source {
    /**
     * final with no setter, so the order reference is fixed once constructed.
     */
    private final OrderDto order;

    public FoodDeliverReminderPrintBean(String sourceIp, OrderDto order) {
        // Source receives sourceIp before the null check, as the super call must come first.
        super(sourceIp);
        Intrinsics.checkNotNullParameter(sourceIp, "sourceIp");
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
    }

    public final OrderDto getOrder() {
        return this.order;
    }
}
