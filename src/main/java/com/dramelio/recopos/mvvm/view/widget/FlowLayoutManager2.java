/*
 * Lays out RecyclerView items in rows from left to right, starting a new row when the next item's
 * width with margins would pass the right padding edge, and scrolls them vertically.
 * onLayoutChildren resets the scroll state and calls fill with dy 0. scrollVerticallyBy clamps dy
 * at the top and bottom of the content, calls fill, adds the result to verticalOffset and then
 * shifts every attached child. fill first recycles children that the move pushes off screen. It
 * then either re-adds earlier items above, using Rects cached in childRects, or lays out later
 * items below and caches their Rects. Upward filling only reads Rects that a downward pass stored
 * earlier.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/***
 * 仿FlexboxLayoutManager
 */
public class FlowLayoutManager2 extends RecyclerView.LayoutManager {
    //key为position，value为item的Rect
    public SparseArray<Rect> childRects;


    /**
     * Total distance scrolled down from the content top; a content y equals the screen y plus this
     * value, which is how Rects in childRects are stored.
     */
    public int verticalOffset; //竖向偏移量
    public int firstPosition; //屏幕可见的第一个View的Position

    public int lastPosition;   //屏幕可见的最后一个View的Position

    public FlowLayoutManager2() {
        // Lets RecyclerView size itself from the laid-out children when its own size is
        // wrap_content.
        setAutoMeasureEnabled(true);
        childRects = new SparseArray<>();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, fill must not run, because it reads the last attached child after its
        // downward pass.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // In pre-layout with nothing attached, there is nothing to animate from.
        if (getChildCount() == 0 && state.isPreLayout()) {
            //不处理预布局
            return;
        }
        // Moves all current views to scrap, so getViewForPosition in fill can reuse them by
        // position.
        detachAndScrapAttachedViews(recycler);


        //初始化区域
        verticalOffset = 0;
        // A full relayout always restarts from the top of the content and drops the scroll
        // position.
        firstPosition = 0;
        lastPosition = getItemCount();
        // dy 0 takes fill's downward branch, which lays out rows from firstPosition until a row
        // would start below the bottom edge.
        fill(recycler,0);
    }

    /**
     * 填充childView
     *
     * @param recycler       recycler
     * @param dy             移动的偏移量
     * @return 实际可以移动的偏移量
     */
    public final int fill(RecyclerView.Recycler recycler, int dy) {
        int topOffset = getPaddingTop();
        // Walks children from last to first, so removing one never shifts the indices still to be
        // visited.
        if (getChildCount() > 0) { //回收越界的子View
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View view = getChildAt(i);
                if (dy > 0) { //需要回收当前屏幕，上越界的View
                    // A child is recycled when its bottom, after moving up by dy, is above the top
                    // padding. For example, bottom 40 and dy 50 give -10 < 0.
                    if (getDecoratedBottom(view) - dy < topOffset) {
                        //回收
                        removeAndRecycleView(view, recycler);
                        firstPosition++;
                    }
                } else if (dy < 0) { //回收当前屏幕，下越界的View
                    // dy is negative here, so subtracting it moves the child down; children whose
                    // top would pass the bottom edge are recycled.
                    if (getDecoratedTop(view) - dy > getHeight() - getPaddingBottom()) {
                        removeAndRecycleView(view, recycler);
                        lastPosition--;
                    }
                }
            }
        }

        int leftOffset = getPaddingLeft();
        // Scrolling toward the top: fills the positions before the first attached child, walking
        // backward and using cached Rects instead of measuring again.
        if (dy < 0) { //这种是布局顶部的
            int minPos = 0;
            firstPosition = minPos;
            int maxPos = getItemCount() - 1;
            if (getChildCount() > 0) {
                View view = getChildAt(0);
                maxPos = getPosition(view) - 1;
            }
            // Nothing lies above the first attached child, so dy is returned unchanged.
            if (maxPos < minPos) {
                return dy;
            }
            for (int i = maxPos; i >= minPos; i--) {
                Rect rect = childRects.get(i);
                // rect.bottom - verticalOffset is the item's current screen bottom, and
                // subtracting dy gives where it will be. For example, 300 - 400 + 50 = -50 is
                // above the top, so this item and every earlier one stay detached.
                if (rect.bottom - verticalOffset - dy < getPaddingTop()) {
                    firstPosition = i + 1;
                    break;
                } else {
                    View child = recycler.getViewForPosition(i);
                    // Adding at index 0 keeps child order equal to adapter order, so getChildAt(0)
                    // and the last child stay the lowest and highest positions, which the downward
                    // branch and scrollVerticallyBy rely on.
                    addView(child, 0); //将View添加至RecyclerView中
                    measureChildWithMargins(child, 0, 0);
                    // Placed at pre-scroll screen coordinates; offsetChildrenVertical in
                    // scrollVerticallyBy later moves it with the others.
                    layoutDecoratedWithMargins(child, rect.left, rect.top - verticalOffset,
                            rect.right, rect.bottom - verticalOffset);
                    // 因为是反向填充view，所以不需要记录First和Last的View的Position
                }
            }
        } else { // 这种是布局底部的
            int minPos = firstPosition;

            //当前行的最大高度
            int lineHeight = 0;

            lastPosition = getItemCount() - 1;
            int top = topOffset;
            // Resumes just right of the last attached child, on its row.
            if (getChildCount() > 0) {  //已经布局了子View
                View view = getChildAt(getChildCount() - 1);
                minPos = getPosition(view) + 1;
                leftOffset = getDecoratedRight(view);
                top = getDecoratedTop(view);

                //当前布局的子View所属哪一行
                lineHeight = Math.max(0, getHeightWithMargins(view));
            }

            for (int i = minPos; i <= lastPosition; i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                // Measuring comes before the fit check, because wrapping uses the measured width.
                // With width 1080, no padding and leftOffset 1000, a 100-wide child needs 1100 and
                // moves to a new row.
                measureChildWithMargins(child, 0, 0);

                //当前行还放得下
                if (leftOffset + getWidthWithMargins(child) <= getWidth() - getPaddingRight()) {
                    //摆放子View
                    layoutDecoratedWithMargins(child, leftOffset, top,
                            leftOffset + getWidthWithMargins(child), top + getHeightWithMargins(child));

                    // 纪录子View的位置信息
                    Rect rect = new Rect(leftOffset, top + verticalOffset,
                            leftOffset + getWidthWithMargins(child), top + getHeightWithMargins(child) + verticalOffset);
                    // The Rect is stored in content coordinates so it stays valid as the scroll
                    // changes; laying the position out again overwrites it.
                    childRects.put(i, rect);
                    leftOffset += getWidthWithMargins(child); //下一个子View的左偏移量
                    lineHeight = Math.max(lineHeight, getHeightWithMargins(child)); //这一行的高度
                }else {
                    //当前行已经放不下了，换下一行
                    leftOffset = getPaddingLeft();
                    // The next row starts below the tallest item of the row just finished.
                    top += lineHeight;
                    // If the new row would start below the bottom edge after the move, the child
                    // is recycled, and lastPosition = i - 1 ends the loop.
                    if (top - dy > getHeight() - getPaddingBottom()){ //当前行已经超出屏幕了，不进行摆放
                        removeAndRecycleView(child,recycler);
                        lastPosition = i - 1;
                        lineHeight = 0; //已经超出屏幕了，就回收该view,不进行布局
                    }else {
                        //摆放子View
                        layoutDecoratedWithMargins(child, leftOffset, top,
                                leftOffset + getWidthWithMargins(child), top + getHeightWithMargins(child));

                        // 纪录子View的位置信息
                        Rect rect = new Rect(leftOffset, top + verticalOffset,
                                leftOffset + getWidthWithMargins(child), top + getHeightWithMargins(child) + verticalOffset);
                        childRects.put(i, rect);

                        leftOffset += getWidthWithMargins(child); //下一个子View的左偏移量
                        // The new row's height starts from its first child.
                        lineHeight = Math.max(0, getHeightWithMargins(child)); //这一行的高度
                    }
                }
            }

            // If the last adapter item is attached and its bottom sits gap pixels above the bottom
            // edge, dy is reduced by gap. For example, height 1000 and bottom 900 give gap 100, so
            // dy 0 returns -100.
            View view = getChildAt(getChildCount() - 1);
            if (getPosition(view) == (getItemCount() - 1)) {
                int gap = getHeight() - getPaddingBottom() - getDecoratedBottom(view);
                if (gap > 0) {
                    dy -= gap;
                }
            }
        }
        return dy;
    }

    /**
     * Decorated size plus margins; both the wrap test and the cached Rects use it.
     */
    public int getWidthWithMargins(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    public int getHeightWithMargins(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Zero movement or no attached children consumes nothing.
        if (dy == 0 || getChildCount() == 0) {
            return 0;
        }
        int realOffset = dy;   //实际滑动的距离， 可能会在边界处被修复
        //边界修复代码
        if (verticalOffset + realOffset < 0) { //上边界
            // Stops at the content top. For example, verticalOffset 30 and dy -50 become -30.
            realOffset = -verticalOffset;
        } else if (realOffset > 0) {  //下边界
            //利用最后一个子View比较修正
            View lastChild = getChildAt(getChildCount() - 1);
            // The bottom is only clamped when the last item is attached. gap > 0 means the content
            // ends above the edge, so no scroll happens. A negative gap limits dy to the overhang:
            // bottom 1100 in a 1000-high view allows 100 of a 150 request.
            if (getPosition(lastChild) == getItemCount() - 1) {
                int gap = getHeight() - getPaddingBottom() - getDecoratedBottom(lastChild);
                if (gap > 0) {
                    return 0;
                } else if (gap == 0) {
                    realOffset = 0;
                } else {
                    realOffset = Math.min(realOffset, -gap);
                }
            }
        }

        // fill recycles and adds views for the clamped distance, and may shorten it further.
        realOffset = fill(recycler, realOffset);

        // Updated only after fill, because fill converts Rects using the pre-scroll offset.
        verticalOffset += realOffset;//累加实际滑动距离

        offsetChildrenVertical(-realOffset); //滑动
        // Returning less than dy tells RecyclerView that an edge was reached.
        return realOffset;
    }
}
