/*
 * Halts the held frame animation once its dialog is dismissed, so the frames stop cycling when the
 * dialog is no longer shown.
 */
package app.ui.helper;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;

public final class StopAnimationOnDismiss2 implements DialogInterface.OnDismissListener {
    public final AnimationDrawable animation;

    public StopAnimationOnDismiss2(AnimationDrawable animationDrawable) {
        this.animation = animationDrawable;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        this.animation.stop();
    }
}
