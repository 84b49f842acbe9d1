/*
 * Handles a tap on a bill-format row by selecting that position in both the 58 and 80 adapters, so
 * both previews mark the same row. It then forwards the position and its FormatRow to the layout's
 * click listener when one is set.
 */
package app.ui.helper;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingBillFormatEditBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

/**
 * Listener implementation for the item click event on the "BillFormatLayout" component.
 */
public class BillFormatRowBindListener2 implements BaseRecyclerViewAdapter.ItemClickListener {

    public final BillFormatLayout layout;

    public BillFormatRowBindListener2(BillFormatLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(View view, Object baseViewHolder, Object t, int position) {
        ItemSettingBillFormatEditBinding binding = (ItemSettingBillFormatEditBinding) baseViewHolder;
        // t must be a FormatRow, or this cast throws ClassCastException.
        FormatRow row = (FormatRow) t;

        // Select the same row in both lists
        layout.adapter58.setSelectedPosition(position);
        layout.adapter80.setSelectedPosition(position);
        if (layout.onItemClickListener != null) {
            layout.onItemClickListener.onItemClick(position, row);
        }
    }
}
