/*
 * Stops a given ObjectAnimator as soon as a Glide image request delivers its resource. A failed
 * load leaves the animator running.
 */
package app.ui.listener;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideAnimatorCancelListener implements RequestListener {
 
    public final ObjectAnimator animator;
 
    public GlideAnimatorCancelListener(OrderPayActivity context, ObjectAnimator animator) {
        this.animator = animator;
    }
 
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling for the target.
        return false;
    }
 
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable castedResource = (Drawable) resource;
 
        animator.cancel();
        // Returning false lets Glide still set the resource on the target; returning true would
        // mean this listener had handled it.
        return false;
    }
}
