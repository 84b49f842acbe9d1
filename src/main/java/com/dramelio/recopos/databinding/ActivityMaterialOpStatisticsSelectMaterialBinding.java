/*
 * Declares the abstract binding for the material-selection screen. It holds the bindable view
 * model and the inputEditText view. setViewModel is left to a subclass, which records the change
 * and schedules a rebind.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsSelectMaterialViewModel;

public abstract class ActivityMaterialOpStatisticsSelectMaterialBinding extends ViewDataBinding {
    @Bindable
    public MaterialOperationStatisticsSelectMaterialViewModel mViewModel;
    @NonNull
    public final EditText inputEditText;


    /**
     * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register.
     * The subclass shown passes 1.
     */
    public ActivityMaterialOpStatisticsSelectMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView inputButton
        , EditText inputEditText
        , TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
    }
    public abstract void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsSelectMaterialViewModel viewModel);

    @Nullable
    public com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsSelectMaterialViewModel getViewModel() {
        return mViewModel;
    }
}
