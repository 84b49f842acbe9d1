package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import i.u.c.Intrinsics;

public final class FoodDeliverReminderPrintBean extends Source {
    private final OrderDto order;

    public FoodDeliverReminderPrintBean(String sourceIp, OrderDto order) {
        super(sourceIp);
        Intrinsics.h(sourceIp, "sourceIp");
        Intrinsics.h(order, "order");
        this.order = order;
    }

    public final OrderDto getOrder() {
        return this.order;
    }
}
