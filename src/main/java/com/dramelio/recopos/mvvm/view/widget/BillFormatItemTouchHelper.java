/*
 * An ItemTouchHelper callback that allows vertical drag reordering but no swipe. The first item
 * cannot be dragged, and no item can be dragged while locked is true. The reordering itself is
 * left to moveListener, and onMove always returns false.
 */
package com.dramelio.recopos.mvvm.view.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class BillFormatItemTouchHelper extends ItemTouchHelper.Callback {
    public boolean locked;

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // For example, adapter position 0, or any position while locked, gets no drag flags, so
        // that item cannot be picked up.
        int dragFlags = viewHolder.getAdapterPosition() == 0 || locked ? 0  //第一项不能拖动
                : ItemTouchHelper.UP|ItemTouchHelper.DOWN;
        // Swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0);
    }
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        if (null != moveListener) {
            moveListener.onItemMoved(recyclerView, viewHolder, target);
        }
        // Returning false tells ItemTouchHelper the move was not done, so onMoved is not called;
        // any adapter change has to come from moveListener.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) { }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * If this is null, items can still be dragged, but onMove changes nothing.
     */
    public OnMoveListener moveListener;

    public interface OnMoveListener {
        void onItemMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
    }
}
