/*
 * Finishes a table order payment once a success flag arrives. On true, it may replace
 * SessionState.heldOrder and stamps the order repository's refreshTime. It then calls the caller's
 * callback, and finally lets the activity save a discount flag when the table order manager
 * reports the order's parent settled. On false, nothing happens and the callback is not called.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderPayActivity;

import app.business.SessionState;
import app.vip.model.OrderRepository;
import kotlin.jvm.functions.Function1;

public final class OrderPayCallback implements Function1 {
    public final ShopTableOrderPayActivity activity;
    public final OrderDto order;
    public final Function1 callback;

    @Override
    public final Object invoke(Object obj) {
        ShopTableOrderPayActivity activity = this.activity;
        OrderDto order = this.order;
        Function1 callback = this.callback;
        // The Boolean is unboxed in the test below, so a null argument throws instead of counting
        // as a failure.
        Boolean success = (Boolean) obj;
        if (success) {
            // order type 3 keeps a reference to its parent order
            if (order.getOrderType() == 3) {
                // The parent is looked up by id through GreenDaoUtil, and whatever that returns
                // replaces the held order.
                SessionState.heldOrder = GreenDaoUtil.queryOrderById(order.getParentId());
            }
            // Stamps the current clock time into the repository's refreshTime on each successful
            // payment.
            OrderRepository.getInstance().refreshTime.setValue(System.currentTimeMillis());
            // The callback always receives true. It runs before the order check, whatever
            // saveDiscountFlag does afterwards.
            callback.invoke(Boolean.TRUE);
            if (activity.tableOrderManager.isParentSettled(order)) {
                activity.saveDiscountFlag(order);
            }
        }
        return null;
    }

    public OrderPayCallback(ShopTableOrderPayActivity activity, OrderDto order, Function1 callback) {
        this.activity = activity;
        this.order = order;
        this.callback = callback;
    }
}
