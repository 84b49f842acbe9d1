/*
 * Applies each dragged move to the items and selections lists of both the 58 and 80 adapters, then
 * notifies both adapters. Afterwards index i names the same row in all four lists.
 */
package app.ui.helper;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.BillFormatItemTouchHelper;
import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;

import java.util.Collections;

/**
 * 实现两个列表的项目拖拽移动的同步
 */
public class BillFormatReorderListener2 implements BillFormatItemTouchHelper.OnMoveListener {

    public final BillFormatLayout layout;

    public BillFormatReorderListener2(BillFormatLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemMoved(RecyclerView recyclerView, RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        int fromPosition = fromViewHolder.getAdapterPosition();
        // The target is checked as well as the source, so no other row can be dropped into
        // position 0.
        int toPosition = targetViewHolder.getAdapterPosition();
        // the first row never moves
        if (fromPosition == 0 || toPosition == 0) return;

        // 交换数据
        if (fromPosition < toPosition) {
            // Adjacent swaps carry the dragged entry to its target and shift the rows in between
            // by one. For example, moving from 2 to 5 swaps (2,3), (3,4), (4,5), so the old rows 3
            // to 5 end up at 2 to 4.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(layout.adapter58.items, i, i + 1);
                Collections.swap(layout.adapter58.selections, i, i + 1);
                Collections.swap(layout.adapter80.items, i, i + 1);
                Collections.swap(layout.adapter80.selections, i, i + 1);
            }
        } else {
            // Moving up walks the other way: from 5 to 2 swaps (5,4), (4,3), (3,2).
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(layout.adapter58.items, i, i - 1);
                Collections.swap(layout.adapter58.selections, i, i - 1);
                Collections.swap(layout.adapter80.items, i, i - 1);
                Collections.swap(layout.adapter80.selections, i, i - 1);
            }
        }
        // 通知 RecyclerView 条目已经移动
        layout.adapter58.notifyItemMoved(fromPosition, toPosition);
        // Both adapters get the same move, so the two previews animate identically.
        layout.adapter80.notifyItemMoved(fromPosition, toPosition);
    }
}
