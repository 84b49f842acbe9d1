/*
 * Binds a photo-taking attendance-clock dialog layout that has no variables or expressions. The
 * public constructor maps nineteen slots, the root at 0 plus the eighteen ids in sViewsWithIds,
 * and hands eighteen typed views to the base class. The dirty-flag cycle still runs, but
 * executeBindings only clears mDirtyFlags, so a rebind changes no view.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAttendanceClockTakePhotoBindingImpl extends DialogAttendanceClockTakePhotoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each slot index here must match the cast at that position in the private constructor;
        // adding a view means adding an id here, raising the 19 passed to mapBindings, and
        // extending the base constructor's arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_attendance_clock_take_photo_1, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.backImage, 3);
        sViewsWithIds.put(R.id.fl_attendance_clock_take_photo_4, 4);
        sViewsWithIds.put(R.id.textureView_attendance_clock_take_photo_5, 5);
        sViewsWithIds.put(R.id.iv_attendance_clock_take_photo_6, 6);
        sViewsWithIds.put(R.id.iv_attendance_clock_take_photo_7, 7);
        sViewsWithIds.put(R.id.view_attendance_clock_take_photo_8, 8);
        sViewsWithIds.put(R.id.btn_attendance_clock_take_photo_9, 9);
        sViewsWithIds.put(R.id.confirmButton, 10);
        sViewsWithIds.put(R.id.btn_attendance_clock_take_photo_11, 11);
        sViewsWithIds.put(R.id.cl_attendance_clock_take_photo_12, 12);
        sViewsWithIds.put(R.id.iv_attendance_clock_take_photo_13, 13);
        sViewsWithIds.put(R.id.tv_attendance_clock_take_photo_14, 14);
        sViewsWithIds.put(R.id.ll_attendance_clock_take_photo_15, 15);
        sViewsWithIds.put(R.id.iv_attendance_clock_take_photo_16, 16);
        sViewsWithIds.put(R.id.tv_attendance_clock_take_photo_17, 17);
        sViewsWithIds.put(R.id.tv_attendance_clock_take_photo_18, 18);
    }

    // views
    @NonNull
    public final FrameLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public DialogAttendanceClockTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is slot 0 for the root plus slots 1 to 18 from the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private DialogAttendanceClockTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class constructor's parameter order, not slot order; for
        // example, the first argument is slot 10, the view with id confirmButton, cast to Button.
        super(bindingComponent, root, 0, (Button) bindings[10]
                , (Button) bindings[9]
                , (Button) bindings[11]
                , (ConstraintLayout) bindings[12]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[15]
                , (TextureView) bindings[5]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[2]
                , (View) bindings[8]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are taken; every id and value is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
