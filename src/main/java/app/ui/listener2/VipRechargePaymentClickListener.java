/*
 * Passes a click on a member recharge payment option to the adapter's four-argument click handler.
 * It hands over the clicked view, the holder's binding, the RechargePayment and the bound
 * position. If no handler is set, the click does nothing.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.RechargePayment;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.adapter.VipRechargePaymentAdapter;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class VipRechargePaymentClickListener implements View.OnClickListener {
    public final VipRechargePaymentAdapter adapter;
    public final ViewHolder holder;
    public final RechargePayment payment;
    public final int position;

    public VipRechargePaymentClickListener(VipRechargePaymentAdapter adapter, ViewHolder holder, RechargePayment payment, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.payment = payment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Kotlin's Intrinsics.checkNotNullParameter throws a NullPointerException if the adapter
        // or holder captured when the listener was built is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The handler is read fresh on every click, so it can be set or changed after the row is
        // bound.
        Function4 function4 = adapter.onClickHandler;
        if (function4 != null) {
            ViewDataBinding binding = holder.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(payment, "item");
            // Both the payment and the position are the values captured at bind time. The binding
            // is taken from the holder at the moment of the click.
            function4.invoke(view, binding, payment, position);
        }
    }
}
