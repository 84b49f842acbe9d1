package app.secondscreen.presentation;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Holds an animator to stop once a load reports success.
 */
public class AnimationCancelListener implements e.c.a.p.c {

    public final ObjectAnimator animator;

    /**
     * Failure leaves the animator running. Returning false does not consume the event.
     */
    @Override
    public boolean a(@Nullable GlideException glideException, Object obj, e.c.a.p.g.h_2 target, boolean isFirst) {
        return false;
    }

    public AnimationCancelListener(SecondScreenPresentation presentation, ObjectAnimator animator) {
        this.animator = animator;
    }

    /**
     * Success cancels the animator. The loaded drawable is not used here, and returning false does
     * not consume the event.
     */
    @Override
    public boolean b(Object obj, Object obj2, e.c.a.p.g.h_2 target, e.c.a.l.a dataSource, boolean isFirst) {
        Drawable drawable = (Drawable) obj;
        this.animator.cancel();
        return false;
    }
}
