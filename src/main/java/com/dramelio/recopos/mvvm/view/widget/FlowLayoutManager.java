/*
 * A RecyclerView layout manager that flows items left to right and starts a new line when the next
 * item would pass availableWidth. onLayoutChildren measures every item, records its rect in
 * itemRects and groups items into Line objects. finishLine centers shorter items vertically within
 * their line. layoutItems attaches and lays out every recorded item at its rect shifted up by
 * scrollOffset. scrollVerticallyBy keeps scrollOffset between 0 and totalHeight minus the visible
 * content height.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The content origin and width fields are refreshed from padding and width in
     * onLayoutChildren.
     */
    public int contentTop;
    public int contentLeft;
    public int availableWidth;
    public int viewWidth;
    public int rightPadding;

    public Line currentLine;
    public List<Line> lines;
    /**
     * Keys are adapter positions; each value is the same Rect object that the matching Item holds
     * as bounds.
     */
    public SparseArray<Rect> itemRects;

    public int scrollOffset = 0;
    /**
     * totalHeight is the sum of line heights, which excludes top padding, and it is raised to at
     * least the visible content height.
     */
    public int totalHeight = 0;

    public final FlowLayoutManager self = this;

    public FlowLayoutManager() {
        currentLine = new Line();
        lines = new ArrayList<>();
        itemRects = new SparseArray<>();
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        // All derived state is rebuilt on each layout pass, so no rect or line from an earlier
        // pass survives.
        totalHeight = 0;
        int used_height = contentTop;
        currentLine = new Line();
        lines.clear();
        itemRects.clear();

        removeAllViews();

        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            scrollOffset = 0;
            return;
        }
        // removeAllViews has just run, so the child count is 0 here, and every pre-layout pass
        // with items returns at this point.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        detachAndScrapAttachedViews(recycler);

        if (getChildCount() == 0) {
            viewWidth = getWidth();
            getHeight();

            contentLeft = getPaddingLeft();
            rightPadding = getPaddingRight();

            contentTop = getPaddingTop();

            // For example, a width of 1080 with 16 padding on each side gives 1048.
            availableWidth = viewWidth - contentLeft - rightPadding;
        }

        used_height = contentTop;
        int used_width = 0;
        int max_height = 0;

        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            // GONE items get no rect and no Item; if the last item is GONE, the open line is still
            // closed here.
            if (View.GONE == view.getVisibility()) {
                if (i == getItemCount() - 1) {
                    finishLine();
                    totalHeight += max_height;
                }
                continue;
            }

            measureChildWithMargins(view, 0, 0);

            int itemWidth = getDecoratedMeasuredWidth(view);
            int itemHeight = getDecoratedMeasuredHeight(view);

            Rect rect;
            // For example, with availableWidth 300 and 200 already used, a 120-wide item gives 320
            // and wraps. An item wider than availableWidth still goes at contentLeft, after the
            // previous line is closed.
            if (used_width + itemWidth <= availableWidth) {
                // the item still fits in the current line
                int itemLeft = contentLeft + used_width;

                rect = itemRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }

                rect.set(itemLeft, used_height,
                        itemLeft + itemWidth, used_height + itemHeight
                );
                itemRects.put(i, rect);


                max_height = Math.max(max_height, itemHeight);
                used_width += itemWidth;

                Item item = new Item(itemHeight, view, rect);
                currentLine.items.add(item);
                currentLine.top = used_height;
                currentLine.height = max_height;
            } else {
                // new line items
                finishLine();

                // The new line starts below the tallest item of the line just closed.
                used_height += max_height;
                totalHeight += max_height;

                max_height = itemHeight;

                used_width = itemWidth;

                // the first item in new line
                int itemLeft = contentLeft;

                rect = itemRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }

                rect.set(itemLeft, used_height,
                        itemLeft + itemWidth, used_height + itemHeight
                );
                itemRects.put(i, rect);

                Item item = new Item(itemHeight, view, rect);
                currentLine.items.add(item);
                currentLine.top = used_height;
                currentLine.height = max_height;
            }

            // The last item closes its line here, because no later item would trigger the wrap
            // branch.
            if (i == getItemCount() - 1) {
                finishLine();
                totalHeight += max_height;
            }

        }

        int contentHeight = getHeight() - self.getPaddingBottom() - self.getPaddingTop();
        // For example, with 500 of content in an 800 viewport, totalHeight becomes 800, and the
        // maximum scroll is 0.
        if (totalHeight < contentHeight) {
            totalHeight = contentHeight;
        }

        layoutItems(state);
    }

    public final void finishLine() {
        // The line is added to lines even when it has no items, as when the first item is too wide
        // to fit.
        List<Item> items = currentLine.items;
        for (int k = 0; k < items.size(); k++) {
            FlowLayoutManager.Item item = items.get(k);
            View view = item.view;
            int pos = getPosition(view);
            float top = itemRects.get(pos).top;
            // vertically center items that are shorter than the line
            if (top < currentLine.top + (currentLine.height - items.get(k).measuredHeight) / 2) {
                // Line height is a float, so the offset can be fractional before the cast. For
                // example, line top 100, height 60 and an item 41 tall give 109.5, and the item's
                // top becomes 109. The tallest item in the line already sits at the line top and
                // is skipped.
                Rect rect = itemRects.get(pos);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(itemRects.get(pos).left, (int) (currentLine.top + (currentLine.height - items.get(k).measuredHeight) / 2),
                        itemRects.get(pos).right, (int) (currentLine.top + (currentLine.height - items.get(k).measuredHeight) / 2 + getDecoratedMeasuredHeight(view))
                );
                itemRects.put(pos, rect);
                item.bounds = rect;
                items.set(k, item);
            }

        }
        currentLine.items = items;

        lines.add(currentLine);
        currentLine = new Line();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int realOffset = dy;

        // The requested dy is clamped to the range. For example, offset 100 with dy -150 moves
        // -100; with totalHeight 1200, a visible height of 800 and offset 350, a dy of 100 moves
        // 50. The consumed amount is returned so RecyclerView detects the edge.
        if (scrollOffset + realOffset < 0) {
            realOffset = -scrollOffset;
        } else if (scrollOffset + realOffset > totalHeight - getContentHeight()) {
            realOffset = totalHeight - getContentHeight() - scrollOffset;
        }
        scrollOffset += realOffset;

        offsetChildrenVertical(-realOffset);

        layoutItems(state);

        return realOffset;
    }

    public final void layoutItems(RecyclerView.State state) {
        // Nothing is laid out in pre-layout or with no items, matching the early returns in
        // onLayoutChildren.
        if (state.isPreLayout() || getItemCount() == 0)
            return;

        Rect displayFrame = new Rect(getPaddingLeft(), getPaddingTop() + scrollOffset, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() + scrollOffset);

        for (int i = 0; i < lines.size(); i++) {
            FlowLayoutManager.Line line = lines.get(i);
            float top = line.top;

            List<FlowLayoutManager.Item> items = line.items;
            for (int j = 0; j < items.size(); j++) {
                Item item = items.get(j);
                View view = item.view;
                measureChildWithMargins(view, 0, 0);

                addView(view);
                // Bounds are stored in unscrolled content coordinates, and subtracting
                // scrollOffset maps them to the current view position.
                layoutDecoratedWithMargins(view, item.bounds.left, item.bounds.top - scrollOffset, item.bounds.right, item.bounds.bottom - scrollOffset);
            }
        }
    }

    public final int getContentHeight() {
        return self.getHeight() - self.getPaddingBottom() - self.getPaddingTop();
    }

    /**
     * top and height are floats filled from int pixel values, and finishLine uses them to center
     * items.
     */
    public class Line {
        public float top;
        public float height;
        public List<Item> items = new ArrayList<>();
    }

    /**
     * bounds is first the Rect stored in itemRects; finishLine replaces it only when it centers
     * the item, and the new Rect is also put into itemRects.
     */
    public class Item {
        public int measuredHeight;
        public View view;
        public Rect bounds;

        public Item(int measuredHeight, View view, Rect bounds) {
            this.measuredHeight = measuredHeight;
            this.view = view;
            this.bounds = bounds;
        }
    }

}
