/*
 * Handles the result of a launched payment screen. On RESULT_OK with data, it copies the returned
 * payments, change, the notPrinter flag (into splitChecked) and the VIP settlement result into
 * OrderPayActivity. It then recomputes the total and calls prepareOrder, so prepareOrder works
 * from the refreshed fields.
 */
package app.ui.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OrderPayActivityResultCallback implements ActivityResultCallback {
    public final OrderPayActivity activity;

    public OrderPayActivityResultCallback(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override
    public final void onActivityResult(Object output) {
        ActivityResult result = (ActivityResult) output;
        // A cancelled result, or one without data, leaves the activity
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            this.activity.payments = (List) result.getData().getSerializableExtra("payments");
            // When the extras are missing, change falls back to 0.0 and the flag to false.
            this.activity.changeSum = result.getData().getDoubleExtra("change", 0.0D);
            this.activity.splitChecked = result.getData().getBooleanExtra("notPrinter", false);
            this.activity.vipSettlement = (VipSettlementRes) result.getData().getSerializableExtra("vipSettlementRes");
            OrderPayActivity orderPayActivity = this.activity;
            // The total is the sum of each payment's value, derived from the list rather than from
            // an extra; e.g. payments of 30.0 and 20.5 give 50.5.
            orderPayActivity.totalSum = CollectionsKt.sumByDouble(orderPayActivity.payments, Payment::getValue);
            this.activity.prepareOrder();
        }
    }
}
