/*
 * Records that a RecyclerView adapter's data changed. All five change callbacks call super and
 * then funnel into markDirty. markDirty only sets flags and a timestamp; it triggers no update
 * itself.
 */
package com.dramelio.recopos.mvvm.view.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView 更新监听
 */
public final class MyAdapterDataObserver extends RecyclerView.AdapterDataObserver {

    /**
     * delayed becomes true on the first effective markDirty call, and nothing in this class sets
     * it back.
     */
    public boolean delayed;
    public boolean updatePending;
    public long lastUpdateTime;

    public MyAdapterDataObserver() {
    }

    /**
     * Only a call made while updatePending is false has any effect. For example, two notifications
     * in a row stamp lastUpdateTime once; the second call returns early until updatePending is set
     * back to false.
     */
    public final void markDirty() {
        if (updatePending) return;
        updatePending = true;
        lastUpdateTime = System.currentTimeMillis();
        if (!delayed) {
            delayed = true;
            // 没有可更新的目标，首次更新仅记录状态
            return;
        }
    }

    @Override
    public void onChanged() {
        super.onChanged();
        this.markDirty();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        this.markDirty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        this.markDirty();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        this.markDirty();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        this.markDirty();
    }
}
