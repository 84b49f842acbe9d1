/*
 * Binds a layout with a single fragment container and a view model variable that no view
 * expression uses. The constructor maps one view and takes slot 0; setViewModel only stores the
 * value, and executeBindings clears the flags without touching any view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTransferTableAndProductBindingImpl extends ActivityTransferTableAndProductBinding  {

    public ActivityTransferTableAndProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 returns an array whose slot 0 is the container, which is
        // passed straight to the base constructor.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; no section reads it, so a rebind pass only clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 is the viewModel variable id; any other id returns false.
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel ViewModel) {
        // Only stores the field: no dirty bit, notification or rebind follows, since no view reads
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all the pass does, and
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
