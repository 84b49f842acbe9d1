/*
 * Forwards a click on a separator choice in the bill format editor to the adapter's
 * itemClickListener, passing the view, the binding, the separator value and the position fixed at
 * construction.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingBillFormatEditVariableChildBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditSeparatorAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class SettingBillFormatSeparatorClickListener implements View.OnClickListener {
    public final ItemSettingBillFormatEditVariableChildBinding binding;
    /**
     * The boxed value is passed on as it is, so a null separator value reaches the listener
     * unchanged.
     */
    public final Integer value;
    public final int position;

    public final SettingBillFormatEditSeparatorAdapter adapter;

    public SettingBillFormatSeparatorClickListener(SettingBillFormatEditSeparatorAdapter adapter, ItemSettingBillFormatEditVariableChildBinding binding, Integer value, int position) {
        this.binding = binding;
        this.value = value;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        BaseRecyclerViewAdapter.ItemClickListener<ItemSettingBillFormatEditVariableChildBinding, Integer> itemClickListener = adapter.itemClickListener;
        // With no listener registered, the click is dropped.
        if (null != itemClickListener) {
            itemClickListener.onItemClick(view, binding, value, position);
        }
    }
}
