/*
 * Forwards a click on a settlement option to the adapter's itemClickListener, passing the row
 * binding, the option string and the position stored at construction; clicks are dropped while no
 * itemClickListener is set.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderSettlementOptionBinding;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementOptionAdapter;

public class OrderSettlementOptionClickListener implements View.OnClickListener {

    public final OrderSettlementOptionAdapter adapter;

    public final ItemOrderSettlementOptionBinding binding;

    public final String option;

    public final int position;


    public OrderSettlementOptionClickListener(OrderSettlementOptionAdapter adapter, ItemOrderSettlementOptionBinding binding, String option, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.option = option;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // Checked on every click, so the listener may be set or replaced after binding.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, binding, option, position);
        }
    }

}
