/*
 * Predicate on OrderDto for the table pay screen: true when the order is its own settlement, its
 * id equal to its settlement id, and its card number differs from the activity's member card.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderPayActivity;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class ShopTableOrderSettlementFilter implements Function1 {
    public final ShopTableOrderPayActivity activity;

    @Override
    public final Object invoke(Object obj) {
        OrderDto orderDto = (OrderDto) obj;
        // activity.memberCard and its card number must be non-null; a null order card number
        // counts as different.
        return Boolean.valueOf(Objects.equals(orderDto.getId(), orderDto.getSettlementId()) && !this.activity.memberCard.getCardNumber().equals(orderDto.getCardNumber()));
    }

    public ShopTableOrderSettlementFilter(ShopTableOrderPayActivity shopTableOrderPayActivity) {
        this.activity = shopTableOrderPayActivity;
    }
}
