/*
 * Adapts a four-argument action into a one-argument callback. The order, product list and card
 * info are fixed at construction. When a member card result arrives, the action runs with them
 * plus the card's auth mode.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.SimpleCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class MemberCardAuthCallback implements Function1 {
    public final Function4 action;
    public final OrderDto order;
    public final List products;
    public final SimpleCardInfo cardInfo;

    public MemberCardAuthCallback(Function4 action, OrderDto orderDto, List list, SimpleCardInfo simpleCardInfo) {
        this.action = action;
        this.order = orderDto;
        this.products = list;
        this.cardInfo = simpleCardInfo;
    }

    @Override
    public final Object invoke(Object memberCardInfo) {
        // The auth mode is read from cardInfo at invocation time rather than captured earlier; the
        // action's return value is discarded and null is returned.
        this.action.invoke(this.order, this.products, (MemberCardInfo) memberCardInfo, this.cardInfo.getAuthMode());
        return null;
    }
}
