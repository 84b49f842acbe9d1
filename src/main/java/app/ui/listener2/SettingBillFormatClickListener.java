/*
 * Click listener for one row of a SettingBillFormatAdapter. It passes the view, binding, bill
 * format and bind-time position to the adapter's item click listener. It does nothing while that
 * listener is null.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingBillFormatBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class SettingBillFormatClickListener implements View.OnClickListener {

    public final SettingBillFormatAdapter adapter;
    public final ItemSettingBillFormatBinding binding;
    public final BillFormatDto dto;
    public final int position;

    public SettingBillFormatClickListener(SettingBillFormatAdapter adapter, ItemSettingBillFormatBinding binding, BillFormatDto dto, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is read on each click, so it can be set or replaced after rows
        // are bound.
        BaseRecyclerViewAdapter.ItemClickListener<ItemSettingBillFormatBinding, BillFormatDto> itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, binding, dto, position);
        }
    }
}
