package app.ui.dialog;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import e.c.a.l.DataSource;
import e.c.a.p.RequestListener;
import e.c.a.p.g.Target;

import i.u.c.Intrinsics;

public final class AnimatingImageListener implements RequestListener {
    public final ObjectAnimator animator;

    public AnimatingImageListener(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.h(model, "model");
        Intrinsics.h(target, "target");
        Intrinsics.h(dataSource, "dataSource");
        this.animator.cancel();
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        Intrinsics.h(model, "model");
        Intrinsics.h(target, "target");
        return false;
    }
}
