/*
 * Builds the show and hide animators for a ScalableLayout and attaches the visibility listeners to
 * one pair of them. Translate animators slide the layout in from or out past the edge named by its
 * gravity, while fade animators vary alpha between 0 and 1. ShowAnimListener makes the layout
 * visible when a show animation starts, and HideAnimListener hides it when a hide animation ends.
 */
package app.ui2;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.Gravity;

import com.melvitix.tool.widget.ScalableLayout;

public final class LayoutAnimRunnable implements Runnable {
    public final ScalableLayout layout;

    public LayoutAnimRunnable(ScalableLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        // The layout stays hidden until a show animation starts.
        layout.setVisibility(View.GONE);
        // Size is read when run executes, so a layout not yet measured gives zero offsets and a
        // slide that does not move.
        int width = layout.getWidth();
        int height = layout.getHeight();
        // slide in from / out to the edge given by the layout's gravity
        float offset;
        // The layout moves one full height or width past that edge; for example, a height of 300
        // at the top slides from -300 to 0. Only these four assign translate animators.
        if (layout.gravity == Gravity.TOP) {
            offset = (float) (-height);
            layout.showTranslateAnimator = ObjectAnimator.ofFloat(layout, "translationY", offset, 0.0F);
            layout.hideTranslateAnimator = ObjectAnimator.ofFloat(layout, "translationY", 0.0F, offset);
        } else if (layout.gravity == Gravity.BOTTOM) {
            offset = (float) height;
            layout.showTranslateAnimator = ObjectAnimator.ofFloat(layout, "translationY", offset, 0.0F);
            layout.hideTranslateAnimator = ObjectAnimator.ofFloat(layout, "translationY", 0.0F, offset);
        } else if (layout.gravity == Gravity.LEFT) {
            offset = (float) (-width);
            layout.showTranslateAnimator = ObjectAnimator.ofFloat(layout, "translationX", offset, 0.0F);
            layout.hideTranslateAnimator = ObjectAnimator.ofFloat(layout, "translationX", 0.0F, offset);
        } else if (layout.gravity == Gravity.RIGHT) {
            offset = (float) width;
            layout.showTranslateAnimator = ObjectAnimator.ofFloat(layout, "translationX", offset, 0.0F);
            layout.hideTranslateAnimator = ObjectAnimator.ofFloat(layout, "translationX", 0.0F, offset);
        }

        // The translate pair exists only if a gravity branch above created it or an earlier
        // assignment left one on the layout.
        if (layout.showTranslateAnimator != null && layout.hideTranslateAnimator != null) {
            layout.showTranslateAnimator.setDuration(layout.animDuration);
            layout.hideTranslateAnimator.setDuration(layout.animDuration);
        }
        // The fade pair is rebuilt on every run, whatever the gravity.
        layout.showFadeAnimator = ObjectAnimator.ofFloat(layout, "alpha", 0.0F, 1.0F);
        layout.hideFadeAnimator = ObjectAnimator.ofFloat(layout, "alpha", 1.0F, 0.0F);
        layout.showFadeAnimator.setDuration(layout.animDuration);
        layout.hideFadeAnimator.setDuration(layout.animDuration);
        // Translate is preferred when enabled and available; otherwise fade is used if enabled.
        // Only the chosen pair gets the visibility listeners, and with neither chosen the layout
        // stays GONE.
        if (layout.translateEnabled && layout.showTranslateAnimator != null
                && layout.hideTranslateAnimator != null) {
            ObjectAnimator showAnim = layout.showTranslateAnimator;
            ObjectAnimator hideAnim = layout.hideTranslateAnimator;
            showAnim.addListener(new ShowAnimListener(layout));
            hideAnim.addListener(new HideAnimListener(layout));
        } else if (layout.fadeEnabled) {
            ObjectAnimator fadeIn = layout.showFadeAnimator;
            ObjectAnimator fadeOut = layout.hideFadeAnimator;
            fadeIn.addListener(new ShowAnimListener(layout));
            fadeOut.addListener(new HideAnimListener(layout));
        }
    }
}
