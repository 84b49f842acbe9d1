/*
 * Stream consumer that rounds each incoming Double with PosHelper.roundAmount and stores it as the
 * order's settlement sum, replacing any earlier value.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.bean.util.PosHelper;

import io.reactivex.functions.Consumer;

public final class SettlementSumConsumer implements Consumer {
    public final OrderDto order;

    public SettlementSumConsumer(OrderDto orderDto) {
        this.order = orderDto;
    }

    @Override
    public final void accept(Object obj) {
        OrderDto orderDto = this.order;
        orderDto.setSettlementSum(PosHelper.roundAmount((Double) obj));
    }
}
