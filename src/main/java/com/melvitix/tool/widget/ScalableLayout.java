package com.melvitix.tool.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.ui2.LayoutAnimRunnable;

/**
 * Panel that slides in from and out to the edge named by android:gravity (top, bottom, left or
 * right; bottom by default), or fades when translation is off. It starts hidden once laid out;
 * expand shows it and collapse hides it.
 */
public class ScalableLayout extends FrameLayout {
    public int gravity;
    public long animDuration = 300L;
    public boolean translateEnabled = true;
    public boolean fadeEnabled = true;
    public ObjectAnimator showTranslateAnimator;
    public ObjectAnimator hideTranslateAnimator;
    public ObjectAnimator showFadeAnimator;
    public ObjectAnimator hideFadeAnimator;
    public AnimatorListener animListener;
    private boolean animatorsBuilt;

    public interface AnimatorListener {
    }

    public ScalableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gravity = attrs == null ? Gravity.BOTTOM
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "gravity", Gravity.BOTTOM);
    }

    public void setAnimatorListener(AnimatorListener listener) {
        animListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The animators need the laid-out size, so they are built after the first layout.
        if (!animatorsBuilt && w > 0 && h > 0) {
            animatorsBuilt = true;
            post(new LayoutAnimRunnable(this));
        }
    }

    public void expand() {
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        ObjectAnimator animator = translateEnabled ? showTranslateAnimator : fadeEnabled ? showFadeAnimator : null;
        if (animator == null) {
            setVisibility(View.VISIBLE);
        } else {
            animator.start();
        }
    }

    public void collapse() {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        ObjectAnimator animator = translateEnabled ? hideTranslateAnimator : fadeEnabled ? hideFadeAnimator : null;
        if (animator == null) {
            setVisibility(View.GONE);
        } else {
            animator.start();
        }
    }
}
