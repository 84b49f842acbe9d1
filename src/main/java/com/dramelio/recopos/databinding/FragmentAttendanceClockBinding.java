/*
 * Declares the typed handles for the attendance clock layout. The two clock buttons are set once
 * in the constructor, and the bound view model is written by the subclass through setViewModel and
 * read back by callers with getViewModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel;

/**
  * Views and variables of layout fragment_attendance_clock that its callers use.
  */
public abstract class FragmentAttendanceClockBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClockIn;

    @NonNull
    public final Button btnClockOut;

    /**
     * Marked bindable so that setting it notifies observers of the viewModel property. It stays
     * null until setViewModel is called.
     */
    @Bindable
    public AttendanceClockViewModel mViewModel;

    public FragmentAttendanceClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnClockIn,
            Button btnClockOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClockIn = btnClockIn;
        this.btnClockOut = btnClockOut;
    }

    public abstract void setViewModel(@Nullable AttendanceClockViewModel viewModel);

    @Nullable
    public AttendanceClockViewModel getViewModel() {
        return mViewModel;
    }
}
