/*
 * Abstract base for the storage statistics binding. It holds the three views that the generated
 * subclass finds by layout tag, plusButton, minusButton and countText, together with the bindable
 * mViewModel that the subclass fills in. The local field count goes straight to ViewDataBinding,
 * which sizes its observer slots from it.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsStorageViewModel;

public abstract class FragmentMaterialOperationStatisticsStorageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView plusButton;
    @NonNull
    public final ImageView minusButton;
    @NonNull
    public final TextView countText;

    @Bindable
    public MaterialOperationStatisticsStorageViewModel mViewModel;

    public FragmentMaterialOperationStatisticsStorageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView plusButton, ImageView minusButton, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plusButton = plusButton;
        this.minusButton = minusButton;
        this.countText = countText;
    }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind; getViewModel
     * returns that stored field.
     */
    public abstract void setViewModel(@Nullable MaterialOperationStatisticsStorageViewModel viewModel);

    @Nullable
    public MaterialOperationStatisticsStorageViewModel getViewModel() {
        return mViewModel;
    }
}
