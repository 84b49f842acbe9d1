package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditListAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener.BillFormatEditItemListener;
import app.ui.listener.BillFormatRowClickListener;

/**
 * Child clicks on a text cell of a list row: handled like a plain text row (attributes or variable
 * picker), on the screen reached through the list adapter's item listener.
 */
public class BillFormatEditItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final SettingBillFormatEditListAdapter adapter;
    public final FormatRow row;

    public BillFormatEditItemClickListener(SettingBillFormatEditListAdapter adapter, FormatRow row) {
        this.adapter = adapter;
        this.row = row;
    }

    @Override
    public void onItemClick(View view, Object binding, Object data, int position) {
        if (adapter.onItemListener != null) {
            BillFormatEditItemListener itemListener = (BillFormatEditItemListener) adapter.onItemListener;
            new BillFormatRowClickListener(itemListener.activity, row).onItemClick(view, binding, data, position);
        }
    }
}
