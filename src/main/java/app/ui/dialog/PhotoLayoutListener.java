/*
 * One-shot global-layout listener for an AttendanceTakePhotoDialog. On the first layout pass it
 * unregisters itself, reads the preview view's laid-out width and height, and posts a
 * PreviewMatrixAction with those sizes through postOnMainDelayed. Every read of the owner's
 * binding throws if it has not been initialized.
 */
package app.ui.dialog;

import android.view.ViewTreeObserver;

import com.dramelio.recopos.databinding.DialogAttendanceClockTakePhotoBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.internal.Intrinsics;

// Once the preview is laid out, posts its size to the preview action.
public final class PhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AttendanceTakePhotoDialog owner;

    @Override
    public void onGlobalLayout() {
        DialogAttendanceClockTakePhotoBinding binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Removal comes first, so this runs once per registration even if more layout passes
            // follow.
            binding.previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            AttendanceTakePhotoDialog fragment = this.owner;
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                int width = binding.previewView.getWidth();
                binding = this.owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    int height = binding.previewView.getHeight();
                    // The width and height are captured as ints now, so the action uses these
                    // numbers even if the preview resizes later.
                    ExtUtilKt.postOnMainDelayed(fragment, new PreviewMatrixAction(width, height));
                }
            }
        }
    }

    public PhotoLayoutListener(AttendanceTakePhotoDialog owner) {
        this.owner = owner;
    }
}
