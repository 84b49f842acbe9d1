/*
 * Declares the views and two bindable values, the list adapter and the loss record view model, for
 * the loss record screen. A subclass fills in the abstract setters so that each one stores its
 * value and rebinds. The getters return the stored fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.LossRecordAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.viewmodel.LossRecordViewModel;

public abstract class ActivityLossRecordBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    /**
     * In the subclass, leftIcon moves forward one page and rightIcon moves back one page. Each is
     * enabled only when that move stays within the page range.
     */
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    /**
     * The subclass's bindings write the current page and the total page count here as text, such
     * as 2/5.
     */
    @NonNull
    public final TextView countText;

    @Bindable
    public LossRecordAdapter mAdapter;
    @Bindable
    public LossRecordViewModel mViewModel;

    public ActivityLossRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, ImageView leftIcon, ImageView rightIcon, CustomToolbar toolbar, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.countText = countText;
    }
    public abstract void setAdapter(@Nullable LossRecordAdapter adapter);

    @Nullable
    public LossRecordAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable LossRecordViewModel viewModel);

    @Nullable
    public LossRecordViewModel getViewModel() {
        return mViewModel;
    }

}
