/*
 * Click handler for a pay-amount row. It forwards the click to the adapter's item click listener
 * with the row's binding, its amount string and the position given at construction.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderPayAmountBinding;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayAmountAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class OrderPayAmountClickListener implements View.OnClickListener {
    public final OrderPayAmountAdapter adapter;
    public final ItemOrderPayAmountBinding binding;
    public final String value;
    public final int position;
    
    public OrderPayAmountClickListener(OrderPayAmountAdapter adapter, ItemOrderPayAmountBinding binding, String value, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.value = value;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        // The listener is read when the click happens, and the click does nothing if none is set
        // yet.
        BaseRecyclerViewAdapter.ItemClickListener<ItemOrderPayAmountBinding, String> itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, binding, value, position);
        }
    }
}
