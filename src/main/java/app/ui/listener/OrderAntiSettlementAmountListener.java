/*
 * Item click handler for the anti-settlement payment list: whatever view, item or position is
 * clicked, the payment adapter's current amount is turned into text with String.valueOf and fed
 * back through the adapter's onKeyInput.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderAntiSettlementKActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderAntiSettlementPaymentAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class OrderAntiSettlementAmountListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final OrderAntiSettlementKActivity activity;

    public OrderAntiSettlementAmountListener(OrderAntiSettlementKActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object binding, Object item, int position) {
        OrderAntiSettlementPaymentAdapter adapter = this.activity.getViewModel().getPaymentAdapter();
        adapter.onKeyInput(String.valueOf(adapter.amount));
    }
}
