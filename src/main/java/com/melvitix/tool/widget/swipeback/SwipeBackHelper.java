/*
 * Wraps an activity's window content in a SwipeBackLayout so the content can be dragged away;
 * attach moves the decor view's first child into it, so it needs the content view to exist first.
 */
package com.melvitix.tool.widget.swipeback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a SwipeBackLayout between the window's decor view and its content.
 */
public class SwipeBackHelper {
    public final Activity activity;
    public final SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    public void attach() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        // The content must leave the decor before it is added to the layout, because a view can
        // have only one parent.
        decor.removeView(content);
        swipeBackLayout.addView(content);
        decor.addView(swipeBackLayout);
    }
}
