/*
 * Callback that receives the order number for a paid scan order. It stores the number on the
 * order, logs it together with the order ID, and puts the refund products in SessionState. It then
 * opens a refund screen through the fragment's activity launcher. An order containing a VIP
 * payment opens ScanOrderVipRefundActivity when getTypeSevenPayment(2) is non-empty; otherwise
 * ScanOrderRefundActivity opens with the order placed in SessionState.draftOrder.
 */
package app.ui.listener3;

import android.content.Context;
import android.content.Intent;

import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderVipRefundActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.report.settlement.AppLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ScanOrderRefundHandler extends Lambda implements Function1 {
    public final ShopTableInfoStatusScanOrderFragment fragment;
    public final OrderDto orderDto;
    public final ArrayList<ShopTableRefundProductProxy> refundProductList;

    @Override
    public Object invoke(Object o) {
        // Kotlin Function1 bridge: casts the argument to String, delegates to the typed overload
        // and returns Unit.
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // A null order number throws here, before the order is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        orderDto.setOrderNumber(it);
        AppLogger.logWarning("扫码点餐已付订单获取订单编号:" + orderDto.getOrderNumber() + " 扫码订单id:" + orderDto.getId());
        // Set before either activity is launched, on both paths.
        SessionState.refundProducts = refundProductList;
        // Both conditions must hold; a VIP payment alone still falls through to the plain refund
        // screen.
        if (orderDto.containsVipPay() && AppUtils.isNotEmpty(PosHelper.getTypeSevenPayment(2))) {
            fragment.activityLauncher.launch(ScanOrderVipRefundActivity.Companion.createIntent(this.fragment.requireContext(), orderDto));
        } else {
            Context context = this.fragment.requireContext();
            // Only the plain path hands the order over through SessionState.draftOrder; the VIP
            // path passes it to createIntent instead.
            SessionState.draftOrder = orderDto;
            fragment.activityLauncher.launch(new Intent(context, ScanOrderRefundActivity.class));
        }
    }

    public ScanOrderRefundHandler(OrderDto dto, ArrayList<ShopTableRefundProductProxy> list, ShopTableInfoStatusScanOrderFragment fragment) {
        super(1);
        this.orderDto = dto;
        this.refundProductList = list;
        this.fragment = fragment;
    }
}
