/*
 * Puts the same spacing on all four sides of every item, so neighbouring items end up two spacings
 * apart and edge items one spacing from the list border.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int space = this.spacing;
        outRect.top = space;
        outRect.bottom = space;
        outRect.left = space;
        outRect.right = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = this.spacing;
        outRect.bottom = this.spacing;
        outRect.left = this.spacing;
        outRect.right = this.spacing;
    }

    public SpaceItemDecoration() {
        // Zero spacing adds no offsets at all.
        this.spacing = 0;
    }

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }
}
