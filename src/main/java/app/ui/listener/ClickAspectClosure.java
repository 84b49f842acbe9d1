/*
 * Body of an AspectJ around-advice for clicks in OrderRefundConfirmActivity: the closure state
 * carries the activity, the clicked View and the join point, and run dispatches on the view id.
 * Clicking totalText hands the refund data on to a refund screen started through the activity's
 * resultLauncher, choosing the VIP refund screen when the order has a VIP payment and a type-seven
 * payment is found; clicking titleTextView acts as Back. Other ids do nothing, and run returns
 * null in every case.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.RefundConfirmData;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundConfirmActivity;
import com.dramelio.recopos.mvvm.view.activity.OrderVipRefundActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public class ClickAspectClosure extends AroundClosure {
    /**
     * The state array must hold the activity at index 0, the View at 1 and the JoinPoint at 2; run
     * casts them in that order.
     */
    public ClickAspectClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The args passed to run are not read; everything comes from the state captured at
        // construction.
        Object[] state = this.state;
        OrderRefundConfirmActivity orderRefundConfirmActivity = (OrderRefundConfirmActivity) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        OrderRefundConfirmActivity.Companion companion = OrderRefundConfirmActivity.companion;
        Intrinsics.checkNotNullParameter(view, "v");
        switch (view.getId()) {
            case R.id.totalText /*{ENCODED_INT: R.id.totalText}*/:
                // Refund products are copied into the static SessionState before either refund
                // screen starts.
                SessionState.refundProducts = orderRefundConfirmActivity.getViewModel().refundProducts.getValue();
                OrderDto value = orderRefundConfirmActivity.getViewModel().refundOrder.getValue();
                // A null refund order throws NullPointerException here, so neither refund screen
                // is launched without an order present.
                Intrinsics.checkNotNull(value);
                if (value.containsVipPay()) {
                    Payment typeSevenPayment = PosHelper.getTypeSevenPayment(2);
                    Handler handler = ExtUtilKt.mainHandler;
                    // Only when the order contains a VIP payment and
                    // PosHelper.getTypeSevenPayment(2) gives a non-empty result does it go to
                    // OrderVipRefundActivity; otherwise control falls to the OrderRefundActivity
                    // launch below.
                    if (AppUtils.isNotEmpty(typeSevenPayment)) {
                        ActivityResultLauncher<Intent> activityResultLauncher = orderRefundConfirmActivity.resultLauncher;
                        OrderDto value2 = orderRefundConfirmActivity.getViewModel().refundOrder.getValue();
                        Intrinsics.checkNotNull(value2);
                        OrderDto orderDto = value2;
                        RefundConfirmData refundConfirmData = orderRefundConfirmActivity.getViewModel().refundData;
                        Intrinsics.checkNotNullParameter(orderDto, "settlementOrder");
                        Intrinsics.checkNotNullParameter(refundConfirmData, "refundConfirmData");
                        SessionState.draftOrder = orderDto;
                        Intent putExtra = new Intent(orderRefundConfirmActivity, OrderVipRefundActivity.class).putExtra("refundConfirmData", refundConfirmData);
                        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, OrderVip\u2026Data\", refundConfirmData)");
                        activityResultLauncher.launch(putExtra);
                        return null;
                    }
                }
                ActivityResultLauncher<Intent> activityResultLauncher2 = orderRefundConfirmActivity.resultLauncher;
                OrderDto value3 = orderRefundConfirmActivity.getViewModel().refundOrder.getValue();
                RefundConfirmData refundConfirmData2 = orderRefundConfirmActivity.getViewModel().refundData;
                SessionState.draftOrder = value3;
                activityResultLauncher2.launch(new Intent(orderRefundConfirmActivity, OrderRefundActivity.class).putExtra("refundConfirmData", refundConfirmData2));
                return null;
            case R.id.titleTextView /*{ENCODED_INT: R.id.titleTextView}*/:
                orderRefundConfirmActivity.onBackPressed();
                return null;
            default:
                return null;
        }
    }
}
