package com.dramelio.recopos.databinding;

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

/**
 * Has no bindable variables and only exposes the dialog's views, so executeBindings has nothing to
 * apply.
 */
public class DialogAttendanceClockTakePhotoBindingImpl extends DialogAttendanceClockTakePhotoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values 1-18 are slots in the bindings array. Each must match the cast at that index in
        // the private constructor.
        sViewsWithIds.put(2131296754, 1);
        sViewsWithIds.put(2131297896, 2);
        sViewsWithIds.put(2131296931, 3);
        sViewsWithIds.put(2131296742, 4);
        sViewsWithIds.put(2131297659, 5);
        sViewsWithIds.put(2131296936, 6);
        sViewsWithIds.put(2131296943, 7);
        sViewsWithIds.put(2131298289, 8);
        sViewsWithIds.put(2131296452, 9);
        sViewsWithIds.put(2131296441, 10);
        sViewsWithIds.put(2131296464, 11);
        sViewsWithIds.put(2131296523, 12);
        sViewsWithIds.put(2131296932, 13);
        sViewsWithIds.put(2131297890, 14);
        sViewsWithIds.put(2131297069, 15);
        sViewsWithIds.put(2131296958, 16);
        sViewsWithIds.put(2131297894, 17);
        sViewsWithIds.put(2131297801, 18);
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
        // 19 slots: 0 is the root frame and 1-18 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private DialogAttendanceClockTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. Each slot's cast
        // must match the type at its position there.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single flag only keeps hasPendingBindings true until the first executeBindings.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the whole bind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
