/*
 * Forwards a click on a product-menu entry of the order editor to the adapter's itemClickListener
 * with the entry binding, its text and its position; with no listener the click does nothing.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemEditOrderProductMenuBinding;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductMenuAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class EditOrderProductMenuClickListener implements View.OnClickListener {

    public final EditOrderProductMenuAdapter adapter;

    public final ItemEditOrderProductMenuBinding binding;

    public final String text;

    public final int position;


    public EditOrderProductMenuClickListener(EditOrderProductMenuAdapter adapter, ItemEditOrderProductMenuBinding binding, String text, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.text = text;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        // The adapter is handled through its BaseRecyclerViewAdapter type, which is where
        // itemClickListener and its onItemClick(view, binding, item, position) form are reached.
        BaseRecyclerViewAdapter adapter = this.adapter;
        ItemEditOrderProductMenuBinding binding = this.binding;
        String text = this.text;
        int position = this.position;
        // Read into a local once so the null test and the call use the same reference.
        BaseRecyclerViewAdapter.ItemClickListener itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, binding, text, position);
        }
    }

}
