/*
 * Marks a payment row of OrderAntiSettlementPaymentAdapter as selected when it is clicked, by
 * passing the row's position to the adapter's setSelectedIndex.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.OrderAntiSettlementPaymentAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AntiSettlementClickListener implements View.OnClickListener {
    public final OrderAntiSettlementPaymentAdapter adapter;
    public final ViewHolder holder;

    public AntiSettlementClickListener(OrderAntiSettlementPaymentAdapter orderAntiSettlementPaymentAdapter, ViewHolder viewHolder) {
        this.adapter = orderAntiSettlementPaymentAdapter;
        this.holder = viewHolder;
    }

    /**
     * The position comes from the holder at click time rather than at bind time, so it reflects
     * where the row sits now if items moved after binding.
     */
    public final void onClick(View view) {
        OrderAntiSettlementPaymentAdapter orderAntiSettlementPaymentAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(orderAntiSettlementPaymentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        orderAntiSettlementPaymentAdapter.setSelectedIndex(viewHolder.getAdapterPosition());
    }
}
