/*
 * An observer that recomputes a suggested refund amount on each change, writing it to the captured
 * MediatorLiveData and to the view model's refund data. It needs both the refund order and the
 * refund product proxies; if either is unset it returns and changes nothing. The refund helper
 * checks SessionState.orderList to decide whether the order is fully refunded. That choice selects
 * between a suggestion that adds extras and the plain sum of proxy refund prices. The changed
 * value passed in is never read.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.business.SessionState;
import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.bean.RefundConfirmData;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderRefundConfirmViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RefundTotalObserver implements Observer {
    public final OrderRefundConfirmViewModel viewModel;
    /**
     * Receives the computed total through setValue, so onChanged must run on the main thread.
     */
    public final MediatorLiveData resultLiveData;

    //region --method--
    public RefundTotalObserver(OrderRefundConfirmViewModel viewModel, MediatorLiveData resultLiveData) {
        this.viewModel = viewModel;
        this.resultLiveData = resultLiveData;
    }
    //endregion

    @Override
    public final void onChanged(Object p2) {

        OrderRefundConfirmViewModel orderRefundConfirmViewModel = viewModel;
        final MediatorLiveData result = resultLiveData;

        Intrinsics.checkNotNullParameter(orderRefundConfirmViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "$this_apply");
        final OrderDto orderDto = orderRefundConfirmViewModel.refundOrder.getValue();
        // A missing order or proxy list leaves the result and the refund data as they were.
        if (orderDto == null) {
            return;
        }
        final List<ShopTableRefundProductProxy> proxies = (List<ShopTableRefundProductProxy>) orderRefundConfirmViewModel.refundProducts.getValue();
        if (proxies == null) {
            return;
        }
        double takeAwayPrice = 0.0;
        // Either add tips, takeaway price and delivery fee to the suggested amount, or refund product prices only
        if (orderRefundConfirmViewModel.refundHelper.isFullyRefunded(SessionState.orderList)) {
            double total = 0.0;
            // Each proxy prices its own refund against the order read above.
            for (final ShopTableRefundProductProxy proxy : proxies) {
                total += proxy.orderRefundPrice(orderDto);
            }
            final OrderDto orderDto2 = orderRefundConfirmViewModel.refundOrder.getValue();
            Intrinsics.checkNotNull(orderDto2);
            List<Tip> orderTips = orderDto2.getOrderTips();
            if (orderTips != null && !AppUtils.isEmptyValue(orderTips)) {
                ArrayList<Tip> arrayList = new ArrayList<>();
                for (final Tip next : orderTips) {
                    // Only tips of type 0 count; all other tips are kept out of both the amount
                    // and the stored tip list.
                    if (next.getOrderTipType() == 0) {
                        arrayList.add(next);
                    }
                }
                // If no tip qualifies, the tip amount and tips in the refund data are not written,
                // so they keep any earlier values.
                if (!AppUtils.isEmptyValue(arrayList)) {
                    double tipsAmount = 0.0;
                    for (final Tip tip : arrayList) {
                        tipsAmount += tip.getTipAmount();
                    }
                    orderRefundConfirmViewModel.refundData.setTipsAmount(tipsAmount);
                    orderRefundConfirmViewModel.refundData.setTips(arrayList);
                    // Example: products 40.00 plus tips 3.50 and 1.50 give 45.00 through
                    // addHalfUp.
                    total = ExtUtilKt.addHalfUp(total, tipsAmount);
                }
            }
            final OrderDto orderDto3 = orderRefundConfirmViewModel.refundOrder.getValue();
            Intrinsics.checkNotNull(orderDto3);
            // For mode 2, the takeaway price of every product on the order is added, not just the
            // refunded proxies; for example, two products at 0.50 add 1.00.
            if (orderDto3.getMode() == 2) {
                final OrderDto orderDto4 = orderRefundConfirmViewModel.refundOrder.getValue();
                Intrinsics.checkNotNull(orderDto4);
                List<Product> products = orderDto4.getProducts();
                if (products != null) {
                    for (final Product product : products) {
                        takeAwayPrice += product.getTakeAwayPrice();
                    }
                }
                // Written even when the order has no product list, in which case it stores 0.
                orderRefundConfirmViewModel.refundData.setTakeAwayPrice(takeAwayPrice);
                total = ExtUtilKt.addHalfUp(total, takeAwayPrice);
            }
            final OrderDto orderDto5 = orderRefundConfirmViewModel.refundOrder.getValue();
            Intrinsics.checkNotNull(orderDto5);
            // Channel flag 128 adds the order's delivery fee, which is not stored separately in
            // the refund data.
            if (orderDto5.getChannelSourceFlag() == 128) {
                final OrderDto orderDto6 = orderRefundConfirmViewModel.refundOrder.getValue();
                Intrinsics.checkNotNull(orderDto6);
                total = ExtUtilKt.addHalfUp(total, orderDto6.getDeliveryFee());
            }
            // The refund data and the LiveData receive the same total.
            orderRefundConfirmViewModel.refundData.setSuggestAmount(total);
            result.setValue(total);
        } else {
            // Here the suggestion is only the sum of refund prices; takeAwayPrice is still 0, so the
            // fallback for a null result is 0.
            List<ShopTableRefundProductProxy> list = proxies;
            double total2 = 0.0;
            for (final ShopTableRefundProductProxy proxy : list) {
                total2 += proxy.orderRefundPrice(orderDto);
            }
            // The LiveData is set first, and the refund data then reads the value back from it.
            result.setValue(total2);
            RefundConfirmData refundData2 = orderRefundConfirmViewModel.refundData;
            final Double resultValue = (Double) result.getValue();
            refundData2.setSuggestAmount((resultValue != null) ? resultValue.doubleValue() : takeAwayPrice);
        }
    }
}
