/*
 * Glide request listener that cancels an ObjectAnimator once an image has loaded, so an animation
 * running during the load stops when the picture arrives.
 */
package app.secondscreen.presentation;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

public class AnimationCancelListener implements com.bumptech.glide.request.RequestListener {

    public final ObjectAnimator animator;

    @Override
    public boolean onLoadFailed(@Nullable GlideException glideException, Object obj, com.bumptech.glide.request.target.Target target, boolean isFirst) {
        // False leaves failure handling to Glide's target; the animator is not cancelled here, so
        // it keeps running after a failed load.
        return false;
    }

    public AnimationCancelListener(SecondScreenPresentation presentation, ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirst) {
        Drawable drawable = (Drawable) obj;
        this.animator.cancel();
        // False lets Glide put the drawable into the target as usual.
        return false;
    }
}
