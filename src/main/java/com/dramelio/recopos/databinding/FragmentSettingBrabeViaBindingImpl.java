/*
 * Binds a RecyclerView to the adapter held by a SettingBrabeViaViewModel. setViewModel or
 * setVariable store the model and set a dirty bit, and invalidateAll sets the full-rebind bit.
 * executeBindings later takes and clears those bits under the object lock and pushes the adapter
 * onto the list. The constructor calls invalidateAll, so the first pass runs even if no model is
 * ever set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.SettingBrabeViaAdapter;
import com.dramelio.recopos.mvvm.viewmodel.SettingBrabeViaViewModel;

public class FragmentSettingBrabeViaBindingImpl extends FragmentSettingBrabeViaBinding {

    // bit 0x1: viewModel changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public FragmentSettingBrabeViaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table: slot 0 is the RecyclerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentSettingBrabeViaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 97 is handled; any other id returns false and is ignored.
        if (97 == variableId) {
            setViewModel((SettingBrabeViaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingBrabeViaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed inside the lock, so a setter firing during the pass re-marks
        // the binding instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingBrabeViaAdapter viewModelBrabeViaAdapter = null;
        SettingBrabeViaViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the adapter stays null, and setAdapter(null) then clears the
                // list.
                if (viewModel != null) {
                    // read viewModel.brabeViaAdapter
                    viewModelBrabeViaAdapter = viewModel.brabeViaAdapter;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(viewModelBrabeViaAdapter);
        }
    }
}
