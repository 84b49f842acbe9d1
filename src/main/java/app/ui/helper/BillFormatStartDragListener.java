/*
 * Starts a manual drag when the bill-format edit adapter requests one, by handing the holder to
 * the ItemTouchHelper. The helper's callback then drives the moves from that point on.
 */
package app.ui.helper;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditAdapter;
import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;
import com.melvitix.tool.base.BaseViewHolder;

public class BillFormatStartDragListener implements SettingBillFormatEditAdapter.OnItemDragListener {
    public final ItemTouchHelper helper;

    public BillFormatStartDragListener(BillFormatLayout layout, ItemTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemDrag(BaseViewHolder holder) {
        helper.startDrag(holder);
    }
}
