/*
 * Shows a captured photo in AttendanceTakePhotoDialog and then moves the dialog to state 1. The
 * bitmap sits in a shared Ref.ObjectRef that is read when the action runs.
 */
package app.ui.dialog;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SetBitmapAction extends Lambda implements Function1 {
    public final Ref.ObjectRef<Bitmap> bitmap;

    public SetBitmapAction(Ref.ObjectRef<Bitmap> objectRef) {
        super(1);
        this.bitmap = objectRef;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic bridge casts its argument, so any argument other than an
        // AttendanceTakePhotoDialog throws ClassCastException.
        invoke((AttendanceTakePhotoDialog) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AttendanceTakePhotoDialog attendanceTakePhotoDialog) {
        // Reads the ref at call time, so it shows whatever bitmap was stored there last.
        attendanceTakePhotoDialog.binding.t.setImageBitmap(this.bitmap.element);
        attendanceTakePhotoDialog.setState(1);
    }
}
