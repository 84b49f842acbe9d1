/*
 * Declares the abstract binding for the material operation statistics screen: a bindable view
 * model plus the four TextViews the subclass fills with summaries and a time range. setViewModel
 * is left abstract so the subclass can mark its dirty bit and rebind, and getViewModel returns the
 * stored field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsViewModel;

public abstract class ActivityMaterialOperationStatisticsBinding extends ViewDataBinding {
    @Bindable
    public MaterialOperationStatisticsViewModel mViewModel;
    @NonNull
    public final TextView stateTextView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final TextView ratioTextView;


    /**
     * The four summary TextViews are kept as fields. _localFieldCount is the number of LiveData
     * slots the subclass observes, which is six for the subclass shown.
     */
    public ActivityMaterialOperationStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout filterButton
        , TextView filterTextView
        , TextView stateTextView
        , TextView nameTextView
        , TextView amountTextView
        , TextView ratioTextView
        , TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateTextView = stateTextView;
        this.nameTextView = nameTextView;
        this.amountTextView = amountTextView;
        this.ratioTextView = ratioTextView;
    }
    public abstract void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsViewModel viewModel);

    @Nullable
    public com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsViewModel getViewModel() {
        return mViewModel;
    }
}
