/*
 * A Glide request listener that stops a caller-supplied animator as soon as an image has loaded.
 * It leaves drawing the image or the error to Glide.
 */
package app.ui.dialog;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

/**
 * Owns no view. It only holds the animator to stop, which is typically started by the caller
 * before the load begins.
 */
public final class AnimatingImageListener implements RequestListener {
    public final ObjectAnimator animator;

    public AnimatingImageListener(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.animator.cancel();
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }
}
