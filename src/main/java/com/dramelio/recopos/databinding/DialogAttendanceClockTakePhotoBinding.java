/*
 * Exposes views of layout dialog_attendance_clock_take_photo as final fields, filled from an
 * 18-argument constructor. Four of the arguments are stored nowhere: two ImageViews, a
 * LinearLayout and a plain View. The single TextureView argument is kept three times, as v,
 * previewView and textureView, so code that uses any of those names reaches the same view.
 */
package com.dramelio.recopos.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout dialog_attendance_clock_take_photo that its callers use. Callers
  * name some views in more than one way; each of those names is a field holding the same view.
  */
public abstract class DialogAttendanceClockTakePhotoBinding extends ViewDataBinding {
    @NonNull
    public final Button m;

    @NonNull
    public final Button n;

    @NonNull
    public final Button o;

    @NonNull
    public final ConstraintLayout p;

    @NonNull
    public final FrameLayout q;

    @NonNull
    public final FrameLayout r;

    @NonNull
    public final ImageView s;

    @NonNull
    public final ImageView t;

    @NonNull
    public final ImageView u;

    @NonNull
    public final TextureView v;

    @NonNull
    public final TextureView previewView;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final TextView w;

    @NonNull
    public final TextView x;

    @NonNull
    public final TextView y;

    @NonNull
    public final TextView z;

    /**
     * The ImageView kept as u is the fifth ImageView argument, coming after s, t and the two
     * ImageViews that are not stored. Shifting that order would put a different image in u without
     * any compile error.
     */
    public DialogAttendanceClockTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button m,
            Button n,
            Button o,
            ConstraintLayout p,
            FrameLayout q,
            FrameLayout r,
            ImageView s,
            ImageView t,
            ImageView unused8,
            ImageView unused9,
            ImageView u,
            LinearLayout unused11,
            TextureView v,
            TextView w,
            TextView x,
            TextView y,
            TextView z,
            View unused17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        // Both alias fields are assigned from v itself, not from each other, and because all three
        // are final they stay the same object for the life of the binding.
        this.previewView = v;
        this.textureView = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
