/*
 * Forwards a click on a bill format row to the adapter's item listener, with the row's current
 * item and position. The click is dropped when no listener is set, when the adapter is read-only,
 * or when the row is at position 0.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditAdapter;
import com.melvitix.tool.base.BaseViewHolder;

public class BillFormatEditClickListener implements View.OnClickListener {

    public final SettingBillFormatEditAdapter adapter;
    public final BaseViewHolder holder;

    public BillFormatEditClickListener(SettingBillFormatEditAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the holder at click time, so a row that has moved reports its
        // current index.
        if (adapter.itemClickListener != null && holder.getAdapterPosition() != 0 && !adapter.readOnly)  {
            adapter.itemClickListener.onItemClick(v,null,adapter.getItem(holder.getAdapterPosition()),holder.getAdapterPosition());
        }
    }
}
