/*
 * Connects the attendance clock layout to its buttons and holds the view model variable. The
 * constructor maps the tree into three slots and casts slots 1 and 2 into the buttons. setVariable
 * routes the viewModel id to setViewModel, which stores the model, marks it dirty and schedules a
 * rebind. No view reads the model, so executeBindings only clears the flags.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel;

public class FragmentAttendanceClockBindingImpl extends FragmentAttendanceClockBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_clock_in, 1);
        sViewsWithIds.put(R.id.btn_clock_out, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAttendanceClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAttendanceClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind, while bit 0x1 is kept for the view model, so both fit
            // in one long.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller knows that
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((AttendanceClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttendanceClockViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps an earlier pending full rebind. After construction the flags are 0x2,
            // and setting a model makes them 0x3 until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
