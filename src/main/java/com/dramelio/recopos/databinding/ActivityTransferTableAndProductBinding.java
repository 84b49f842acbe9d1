/*
 * Declares the transfer screen's binding: one fragment container view and a bindable view model
 * field. The subclass implements the setter; the getter returns the stored field directly.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

public abstract class ActivityTransferTableAndProductBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Keeps the only view of this layout; localFieldCount goes to ViewDataBinding as the number of
     * observed fields.
     */
    public ActivityTransferTableAndProductBinding(
        java.lang.Object bindingComponent,
        View root,
        int localFieldCount,
        FragmentContainerView fragmentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    // methods - setters
    @Bindable
    protected TransferTableAndProductViewModel mViewModel;

    public abstract void setViewModel(@Nullable TransferTableAndProductViewModel ViewModel);

    @Nullable
    public TransferTableAndProductViewModel getViewModel() {
        return mViewModel;
    }
}
