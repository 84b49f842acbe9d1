/*
 * Forwards a click on a recharge payment icon to the adapter's four-argument click handler. On
 * each click it reads the handler from the adapter. If one is set, it passes the view, the binding
 * the holder carries at that moment, the payment and the position captured when the row was bound.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.RechargePayment;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.adapter.VipRechargePaymentAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class VipRechargePaymentIconClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        BaseListAdapter listAdapter = this.adapter;
        com.dramelio.recopos.mvvm.view.adapter.ViewHolder viewHolder = this.holder;
        RechargePayment rechargePayment = this.payment;
        int position = this.position;
        Intrinsics.checkNotNullParameter(listAdapter,"this$0");
        // These throw when the adapter or holder is null, so a listener built with either missing
        // fails on its first click.
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Function4<View, ViewDataBinding, Object, Integer, Unit> onClickHandler = listAdapter.onClickHandler;
        if (onClickHandler != null) {
            ViewDataBinding binding = viewHolder.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
            // A null payment throws here rather than reaching the handler.
            Intrinsics.checkNotNullExpressionValue(rechargePayment, "item");
            onClickHandler.invoke(view, binding, rechargePayment, position);
        }

    }

    public final VipRechargePaymentAdapter adapter;
    public final ViewHolder holder;
    public final RechargePayment payment;
    /**
     * Bind-time position; it is not updated if rows move before the click.
     */
    public final int position;

    public VipRechargePaymentIconClickListener(VipRechargePaymentAdapter adapter, ViewHolder holder,
     RechargePayment payment, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.payment = payment;
        this.position = position;
    }

}
