/*
 * Listens for a dialog's dismissal and halts the frame animation it was given, so the animation
 * does not run on once the dialog is gone.
 */
package app.bean.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;

/**
 * Stops the dialog's frame animation when the dialog goes away.
 */
public final class StopDrawableOnDismiss implements DialogInterface.OnDismissListener {
    public final AnimationDrawable drawable;

    public StopDrawableOnDismiss(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        // An animation that has already stopped is left alone.
        if (this.drawable.isRunning()) {
            this.drawable.stop();
        }
    }
}
