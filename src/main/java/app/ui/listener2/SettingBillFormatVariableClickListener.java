/*
 * Forwards a click on a bill-format variable chip to the adapter's item click listener. It passes
 * the view, the chip binding, the variable's string value and the position, all captured when the
 * chip was bound.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingBillFormatEditVariableChildBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditVariableChildAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class SettingBillFormatVariableClickListener implements View.OnClickListener {
    public final SettingBillFormatEditVariableChildAdapter adapter;
    public final ItemSettingBillFormatEditVariableChildBinding binding;
    public final String value;
    public final int position;

    public SettingBillFormatVariableClickListener(SettingBillFormatEditVariableChildAdapter adapter, ItemSettingBillFormatEditVariableChildBinding binding, String value, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.value = value;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on the adapter at click time and may be null, in which case
        // the click is dropped. The string value is passed exactly as it was captured.
        BaseRecyclerViewAdapter.ItemClickListener<ItemSettingBillFormatEditVariableChildBinding, String> onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(v, binding, value, position);
    }
}
