/*
 * Callback for a repeated VIP settlement check. It either returns the payments, change and print
 * choice to the calling screen and finishes, or reopens the fail dialog with the same request and
 * payments.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.view.activity.OrderVipPayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.io.Serializable;
import java.util.List;

/**
 * Result of re-checking a VIP settlement from the fail dialog. Success hands the payments back the
 * way the confirm button does; failure shows the fail dialog again.
 */
public final class VipSettlementResultHandler implements Function4<Boolean, String, VipSettlementReq, VipSettlementRes, Unit> {
    public final OrderVipPayActivity activity;
    public final List<Payment> payments;

    public VipSettlementResultHandler(OrderVipPayActivity activity, List<Payment> payments) {
        this.activity = activity;
        this.payments = payments;
    }

    @Override
    public Unit invoke(Boolean success, String msg, VipSettlementReq req, VipSettlementRes res) {
        // success is unboxed here, so a null value throws NullPointerException.
        if (success) {
            // The cast throws if the payments list is not Serializable; change is the view model's
            // negated left amount as it stands at this moment.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("payments", (Serializable) payments)
                    .putExtra("change", activity.getViewModel().negatedLeftAmount.getValue())
                    .putExtra("notPrinter", activity.Binding.notPrinter.isChecked())
                    .putExtra("vipSettlementRes", res));
            // finish comes after setResult, so the caller receives RESULT_OK together with these
            // extras.
            activity.finish();
        } else {
            OrderVipPayActivity.Companion.showRefundFailDialog(activity, msg, req, payments);
        }
        return Unit.INSTANCE;
    }
}
