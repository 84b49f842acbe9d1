package com.melvitix.tool.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * ScrollView around one container, so dialog content taller than the screen scrolls. The layout
 * listener hears each layout pass that changed the view's bounds.
 */
public class MeasureScrollView extends ScrollView {
    public FrameLayout container;
    private LayoutListener layoutListener;

    public interface LayoutListener {
        void onLayoutChanged();
    }

    public MeasureScrollView(Context context) {
        super(context);
        container = new FrameLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addOnLayoutChangeListener(LayoutListener listener) {
        layoutListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && layoutListener != null) {
            layoutListener.onLayoutChanged();
        }
    }

    public void release() {
        layoutListener = null;
    }
}
