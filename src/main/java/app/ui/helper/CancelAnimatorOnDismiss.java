/*
 * Stops the held animator when its dialog is dismissed, so it does not keep running after the
 * dialog is gone.
 */
package app.ui.helper;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;

public final class CancelAnimatorOnDismiss implements DialogInterface.OnDismissListener {
    public final ObjectAnimator animator;

    public CancelAnimatorOnDismiss(ObjectAnimator objectAnimator) {
        this.animator = objectAnimator;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        // Guarded by isRunning, so a finished or never-started animator is left alone.
        if (this.animator.isRunning()) {
            this.animator.cancel();
        }
    }
}
