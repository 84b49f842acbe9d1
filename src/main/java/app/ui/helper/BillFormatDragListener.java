/*
 * Starts a drag on a bill format row: when the edit adapter reports a drag on a view holder, the
 * holder is handed to the ItemTouchHelper supplied at construction.
 */
package app.ui.helper;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditAdapter;
import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;
import com.melvitix.tool.base.BaseViewHolder;

public class BillFormatDragListener implements SettingBillFormatEditAdapter.OnItemDragListener {
    public final ItemTouchHelper touchHelper;

    public BillFormatDragListener(BillFormatLayout customLayout, ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public void onItemDrag(BaseViewHolder viewholder) {
        // startDrag asks the helper to move this holder, so the helper must already be attached to
        // the list that holds the row.
        touchHelper.startDrag(viewholder);
    }
}
