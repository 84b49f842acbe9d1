/*
 * Extends the order DTO with a list of extra settlement taxes.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Order extends OrderDto {

    /** 附加的订单税率*/
    private List<Tax> settlementTax = new ArrayList<>();

    public final List<Tax> getSettlementTax() {
        return settlementTax;
    }

    /**
     * The list is copied before clearing, so passing the list returned by getSettlementTax does
     * not empty it, and the field keeps its own instance.
     */
    public final void setSettlementTax(List<Tax> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        List<Tax> copy = new ArrayList<>(value);
        settlementTax.clear();
        settlementTax.addAll(copy);
    }
}
