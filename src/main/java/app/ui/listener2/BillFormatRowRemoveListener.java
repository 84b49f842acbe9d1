/*
 * Handles the remove button of one bill format row: it drops the row from the edit list adapter,
 * removes the row at the same index from the first FormatView's rows, refreshes the layout
 * adapters and shows or hides the details layout by how many items remain.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditListAdapter;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.BillFormatEditItemListener;

public class BillFormatRowRemoveListener implements View.OnClickListener {
    public final SettingBillFormatEditListAdapter adapter;
    public final int position;

    public BillFormatRowRemoveListener(SettingBillFormatEditListAdapter settingBillFormatEditListAdapter, int position) {
        this.adapter = settingBillFormatEditListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A click does nothing when one item or fewer remains, so the list is never emptied this
        // way.
        if (this.adapter.getItemCount() > 1) {
            // The position is the one given at construction, and the same index is then removed
            // from the FormatView rows, so both lists must line up.
            this.adapter.remove(this.position);
            SettingBillFormatEditListAdapter.OnItemListener onItemListener = this.adapter.onItemListener;
            if (onItemListener != null) {
                int position = this.position;
                // The item listener is cast to BillFormatEditItemListener, and any other listener
                // type makes this cast throw.
                BillFormatEditItemListener itemListener = (BillFormatEditItemListener) onItemListener;
                // Keep the format rows and the preview in sync with the removed item
                ((FormatView) itemListener.items.get(0)).getRows().remove(position);
                BaseActivity baseActivity = itemListener.activity;
                ((ActivitySettingBillFormatEditBinding) baseActivity.Binding).billFormatLayout.notifyAdapters();
                // Four or more items hide the details layout, three or fewer show it.
                if (itemListener.adapter.getItemCount() >= 4) {
                    itemListener.binding.detailsBinding.firstLayout.setVisibility(View.GONE);
                } else {
                    itemListener.binding.detailsBinding.firstLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
