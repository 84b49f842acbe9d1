/*
 * FrameLayout that swallows every touch. It intercepts all events before its children see them and
 * then consumes them itself, so nothing inside it reacts to taps.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class UnClickableLayout extends FrameLayout {

    public UnClickableLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "ctx");
    }

    public UnClickableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Both parameters must be non-null.
        Intrinsics.checkNotNullParameter(attrs, "attr");
    }

    /**
     * Returning true here sends the rest of each gesture to onTouchEvent instead of to the child
     * views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
