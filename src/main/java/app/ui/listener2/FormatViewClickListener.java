/*
 * Click handler for a bill-format edit row. It forwards the click to the adapter's item click
 * listener with the row's binding, its FormatView and the position given at construction. Nothing
 * happens when the adapter has no listener set.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingBillFormatEditTextBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditTextAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class FormatViewClickListener implements View.OnClickListener {
    public final SettingBillFormatEditTextAdapter adapter;
    public final ItemSettingBillFormatEditTextBinding binding;
    public final FormatView formatView;
    public final int position;
    
    public FormatViewClickListener(SettingBillFormatEditTextAdapter adapter, ItemSettingBillFormatEditTextBinding binding, FormatView formatView, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.formatView = formatView;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after the row was bound still receives
        // the click. The position is the stored value and is not recomputed at click time.
        BaseRecyclerViewAdapter.ItemClickListener<ItemSettingBillFormatEditTextBinding, FormatView> itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, binding, formatView, position);
        }
    }
}
