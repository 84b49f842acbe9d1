/*
 * Draws a column of adapter items positioned by the pixel offset totalScrollY, counted from
 * initPosition; onDraw turns that offset into the centre index and stores it in selectedItem. A
 * drag moves the offset directly, while the snap runs as a task on one single-thread scheduler.
 * flingFuture holds the running task, so a new touch or a new snap cancels it first. The helper
 * classes handed this view can read and write the offset through the public getTotalScrollY,
 * setTotalScrollY and getItemHeight.
 */
package com.dramelio.recopos.mvvm.view.widget.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.wheel.adapter.WheelDataAdapter;
import app.wheel.label.WheelItemLabel;
import app.wheel.listener.WheelFlingListener;
import app.wheel.listener.WheelScrollListener;
import app.wheel.scroll.WheelMessageHandler;
import app.wheel.scroll.WheelSmoothScrollTask;

/**
 * Vertical picker wheel. Dragging moves totalScrollY, a fling runs WheelFlingTask, and every stop
 * eases to the nearest item through WheelSmoothScrollTask, after which onItemSelectedListener gets
 * the current index.
 */
public class WheelView extends View {
    public enum ScrollState { CLICK, FLING, DRAG }

    /**
     * This handler is created with the view, so it exists before attach, and getHandler returns it
     * instead of the window's handler.
     */
    public final WheelMessageHandler handler = new WheelMessageHandler(this);
    public ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * The task now running; cancelFuture stops it and clears the field.
     */
    public ScheduledFuture<?> flingFuture;
    public WheelDataAdapter<?> dataAdapter;
    public WheelScrollListener onItemSelectedListener;
    public boolean isCyclic = true;

    private final GestureDetector gestureDetector;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemsVisible = 5;
    private float itemHeight;
    private int totalScrollY;
    /**
     * -1 means no start item was set, and onDraw then uses 0.
     */
    private int initPosition = -1;
    /**
     * Raw centre index from the last draw. In cyclic mode it can lie outside 0..count-1 and is
     * wrapped only by getCurrentItem.
     */
    private int selectedItem;
    private int textXOffset;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFA8A8A8);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        dividerPaint.setColor(0xFFD5D5D5);
        Rect bounds = new Rect();
        centerPaint.getTextBounds("09", 0, 2, bounds);
        // A row is twice as tall as the digit glyphs, which leaves half a glyph of room around the
        // text: glyphs 24 px high give 48 px rows.
        itemHeight = bounds.height() * 2.0f;
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public final void setAdapter(WheelDataAdapter<?> adapter) {
        this.dataAdapter = adapter;
        requestLayout();
        invalidate();
    }

    public final void setCurrentItem(int index) {
        this.selectedItem = index;
        this.initPosition = index;
        this.totalScrollY = 0;
        invalidate();
    }

    /** An even count is raised by one, so one item sits in the middle. */
    public final void setItemsVisibleCount(int count) {
        this.itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public final void setCyclic(boolean cyclic) {
        this.isCyclic = cyclic;
    }

    public final void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public final void setOnItemSelectedListener(WheelScrollListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final int getItemsCount() {
        return dataAdapter == null ? 0 : dataAdapter.getItemCount();
    }

    public final float getItemHeight() {
        return itemHeight;
    }

    public final int getInitPosition() {
        return initPosition;
    }

    public final int getTotalScrollY() {
        return totalScrollY;
    }

    public final void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // A cyclic wheel wraps the stored index first, so -3 among 10 items becomes 7. The clamp
        // keeps a non-cyclic index inside the items even before the first draw.
        return Math.max(0, Math.min(normalize(selectedItem, count), count - 1));
    }

    public final void cancelFuture() {
        if (flingFuture != null && !flingFuture.isCancelled()) {
            flingFuture.cancel(true);
            flingFuture = null;
        }
    }

    /** Any end of movement (drag release or finished fling) eases to the nearest item. */
    public final void setScrollState(ScrollState state) {
        cancelFuture();
        // A fling that ended just before detach still sends 2000; the scheduler is shut down then.
        if (scheduler.isShutdown()) return;
        // Positive remainder of the offset within one row, also for negative offsets: with 40 px
        // rows, -50 gives 30 and 90 gives 10.
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        // Past half a row the wheel moves on to the next item, otherwise it moves back: 30 of 40
        // becomes +10 (-50 to -40), and 10 becomes -10 (90 to 80).
        offset = offset > itemHeight / 2.0f ? (int) (itemHeight - offset) : -offset;
        // The task gets the signed distance and runs every 10 ms with no start delay, until it is
        // cancelled or throws.
        flingFuture = scheduler.scheduleWithFixedDelay(new WheelSmoothScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private int normalize(int index, int count) {
        if (!isCyclic) {
            return index;
        }
        return ((index % count) + count) % count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is row height times the visible count, for example 48 px × 5 = 240 px, and
        // resolveSize then fits it to the parent's spec.
        int height = (int) (itemHeight * itemsVisible);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width = (int) (centerPaint.measureText("0000") + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (initPosition < 0) {
            initPosition = 0;
        }
        // The cast truncates toward zero. Scrolling 100 px with 48 px rows moves the centre by 2
        // and leaves offsetY at 4; scrolling -100 moves it by -2 with offsetY -4.
        int change = (int) (totalScrollY / itemHeight);
        int current = initPosition + change;
        if (!isCyclic) {
            current = Math.max(0, Math.min(current, count - 1));
        }
        selectedItem = current;
        float offsetY = totalScrollY % itemHeight;
        int half = itemsVisible / 2;
        float centerTop = (getHeight() - itemHeight) / 2.0f;
        canvas.drawLine(0, centerTop, getWidth(), centerTop, dividerPaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, dividerPaint);
        // One extra row beyond each visible half is drawn, so rows sliding in at the edges are
        // already painted; five visible rows give i from -3 to 3.
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = current + i;
            if (isCyclic) {
                index = normalize(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            Object item = dataAdapter.getItem(index);
            String text = item instanceof WheelItemLabel ? ((WheelItemLabel) item).getLabel() : String.valueOf(item);
            Paint paint = i == 0 ? centerPaint : outerPaint;
            float top = centerTop + i * itemHeight - offsetY;
            float x = (getWidth() - paint.measureText(text)) / 2.0f + textXOffset;
            float baseline = top + (itemHeight - paint.descent() - paint.ascent()) / 2.0f;
            canvas.drawText(text, x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first. Its result says whether it consumed this event,
        // which decides below whether the release snaps here.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // These are raw screen coordinates. Moving the finger up gives a positive dy and
                // brings later items to the centre.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isCyclic) {
                    // A quarter item of overscroll is allowed at each end before the drag stops.
                    float top = (-initPosition - 0.25f) * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition + 0.25f) * itemHeight;
                    // With 48 px rows, initPosition 2 and 10 items, the drag is held between -108
                    // and 348 px.
                    totalScrollY = (int) Math.max(top, Math.min(totalScrollY, bottom));
                }
                invalidate();
                break;
            default:
                // Release, cancel and any other action land here; when the detector did not
                // consume the event, the wheel snaps.
                if (!fling) {
                    setScrollState(ScrollState.DRAG);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        scheduler.shutdownNow();
    }
}
