/*
 * Handles a click on one option in the bill-format separator list. It highlights the clicked row
 * in the adapter and stores the option's Integer value as the separator of the captured
 * FormatView. It then tells the bill-format layout to refresh its adapters, so the change appears.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingBillFormatEditVariableChildBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditSeparatorAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class SeparatorSelectListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final SettingBillFormatEditActivity activity;
    public final SettingBillFormatEditSeparatorAdapter adapter;
    /**
     * The view element whose separator this picker edits, captured when the listener is created.
     */
    public final FormatView formatView;

    public SeparatorSelectListener(SettingBillFormatEditActivity activity, 
                                  SettingBillFormatEditSeparatorAdapter adapter,
                                  FormatView formatView) {
        this.activity = activity;
        this.adapter = adapter;
        this.formatView = formatView;
    }

    @Override
    public void onItemClick(View v, Object h, Object item, int p) {
        ItemSettingBillFormatEditVariableChildBinding itemBinding = (ItemSettingBillFormatEditVariableChildBinding) h;
        // The item must be an Integer, and the cast throws otherwise.
        Integer data = (Integer) item;
        adapter.selectPosition(p);
        formatView.setSeparator(data);
        // The layout is refreshed only after setSeparator, so that it redraws with the new value.
        activity.Binding.billFormatLayout.notifyAdapters();
    }
}
