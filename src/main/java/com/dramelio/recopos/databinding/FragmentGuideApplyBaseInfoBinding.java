/*
 * Declares the typed view references and the bindable GuideApplyViewModel slot for the base-info
 * step layout: a date picker and a title text. Concrete subclasses implement setViewModel, and
 * getViewModel returns mViewModel, which is null until something assigns it.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel;

public abstract class FragmentGuideApplyBaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected GuideApplyViewModel mViewModel;

    /**
     * The views arrive already found, and _localFieldCount is passed to ViewDataBinding as the
     * number of observable slots.
     */
    public FragmentGuideApplyBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePicker datePicker, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable GuideApplyViewModel viewModel);

    @Nullable
    public GuideApplyViewModel getViewModel() {
        return mViewModel;
    }
}
