/*
 * ItemTouchHelper callback that allows vertical swipes only, disables dragging, and forwards each
 * completed swipe to an optional SwipeListener.
 */
package com.dramelio.recopos.mvvm.view.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 等位列表的滑动回调, 交给监听处理
 */
public class WaitItemTouchHelper extends ItemTouchHelper.Callback {

    public interface SwipeListener {
        void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction);
    }

    /**
     * Null by default; while it is unset, completed swipes are not reported anywhere.
     */
    public SwipeListener swipeListener;

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // 设置滑动的方向（上下滑动）
        int swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Drag flags are 0, so long-press reordering never starts.
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Reordering is not supported, so a move is never accepted.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (this.swipeListener != null) {
            this.swipeListener.onSwiped(viewHolder, direction);
        }
    }
}
