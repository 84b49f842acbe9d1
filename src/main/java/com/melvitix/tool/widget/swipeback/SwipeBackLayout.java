/*
 * Hosts the activity content and hands touches to a ViewDragHelper that captures only drags
 * starting at the left edge. The callback keeps the content between 0 and the width, picks a
 * settle target on release, and finishes the activity once the content reaches the right edge;
 * computeScroll drives that settle frame by frame.
 */
package com.melvitix.tool.widget.swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Lets the content be dragged right from the left edge; released past a third of the width it
 * slides out and the activity finishes, otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {
    private final Activity activity;
    private final ViewDragHelper dragHelper;
    private boolean enableGesture = true;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // isEdgeTouched only reports the left edge because edge tracking is turned on for
                // EDGE_LEFT at the end of the constructor.
                return dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A nonzero range lets the helper treat horizontal movement as a drag, even when
                // it starts over clickable children.
                return getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // The content cannot move left of its home position or past the right edge.
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // With width 900: left 301 settles at 900; left 200 moving right (xvel > 0) also
                // settles at 900; left 200 with zero or leftward velocity returns to 0.
                int left = child.getLeft() > getWidth() / 3 || xvel > 0 && child.getLeft() > 0 ? getWidth() : 0;
                dragHelper.settleCapturedViewAt(left, 0);
                // Starts the redraws that call computeScroll, which carries the settle on.
                invalidate();
            }

            @Override
            public void onViewPositionChanged(@NonNull View child, int left, int top, int dx, int dy) {
                // The settle to getWidth ends here; the activity finishes with its window
                // animation turned off.
                if (left >= getWidth()) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enableGesture && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the gesture off, touches get FrameLayout's own handling.
        if (!enableGesture) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Claiming the event keeps the rest of the gesture coming, so the helper sees each move
        // and the final up.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) moves the content one step and reports whether the settle still
        // runs.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
