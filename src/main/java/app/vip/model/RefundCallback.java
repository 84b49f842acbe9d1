/*
 * Handles the server's answer to a refund request. A response with code 200 moves on to the local
 * refund through RefundOrderHandler, while any other code or a failed call ends the flow by
 * invoking the stored three-argument callback with false. The constructor only stores the orders,
 * products and callback so they can be passed to refundOrders once the server agrees.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundResponseBean;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.ui.ResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RefundCallback implements ResultCallback {

    public final RefundOrderHandler refundService;

    public final List<OrderDto> orders;

    public final OrderDto order;

    public final OrderDto relatedOrder;

    public final List<ShopTableRefundProductProxy> refundProducts;

    public final Function3<Boolean, String, RefundResponseBean, Unit> refundCallback;

    public RefundCallback(RefundOrderHandler refundOrderHandler, List<? extends OrderDto> orders, OrderDto order,
            OrderDto relatedOrder, List<? extends ShopTableRefundProductProxy> refundProducts,
            Function3<? super Boolean, ? super String, ? super RefundResponseBean, Unit> refundCallback) {
        this.refundService = refundOrderHandler;
        this.orders = (List<OrderDto>) orders;
        this.order = order;
        this.relatedOrder = relatedOrder;
        this.refundProducts = (List<ShopTableRefundProductProxy>) refundProducts;
        this.refundCallback = (Function3<Boolean, String, RefundResponseBean, Unit>) refundCallback;
    }

    @Override // app.ui.ResultCallback
    public void onFail(Throwable throwable) {
        String str = "退款失败:" + throwable;
        // A transport failure reports false with an empty message and no response body.
        this.refundCallback.invoke(Boolean.FALSE, "", null);
    }

    @Override // app.ui.ResultCallback
    public void onSuccess(Object result) {
        Bean bean = (Bean) result;
        Intrinsics.checkNotNull(bean);
        int code = bean.getCode();
        // Code 1301 forwards the server's message to the callback; any other non-200 code yields
        // an empty message.
        if (code != 200) {
            if (code != 1301) {
                this.refundCallback.invoke(Boolean.FALSE, "", null);
                return;
            } else {
                this.refundCallback.invoke(Boolean.FALSE, bean.getMsg(), null);
                return;
            }
        }
        // The same callback is passed on, so on success the outcome is reported from refundOrders
        // rather than here.
        this.refundService.refundOrders(this.orders, this.order, this.relatedOrder, this.refundProducts, this.refundCallback);
    }
}
