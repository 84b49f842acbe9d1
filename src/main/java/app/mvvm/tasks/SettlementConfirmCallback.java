/*
 * A one-argument Kotlin callback that, once a Boolean result arrives, settles the captured order
 * through the shop table settlement view model and passes a ProductCopyTask built from that order
 * and the order list.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOrderSettlementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SettlementConfirmCallback extends Lambda implements Function1 {
    public final OrderDto $order;
    public final List<OrderDto> $orderList;
    public final ShopTableOrderSettlementViewModel this$0;

    public SettlementConfirmCallback(ShopTableOrderSettlementViewModel shopTableOrderSettlementViewModel, OrderDto orderDto, List<? extends OrderDto> list) {
        super(1);
        this.this$0 = shopTableOrderSettlementViewModel;
        this.$order = orderDto;
        this.$orderList = (List<OrderDto>) list;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws on booleanValue before any settlement starts.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * The Boolean is not read; settlement runs for true and false alike.
     */
    public final void invoke(boolean ignored) {
        this.this$0.settleOrder(this.$order, new ProductCopyTask(this.$order, this.$orderList));
    }
}
