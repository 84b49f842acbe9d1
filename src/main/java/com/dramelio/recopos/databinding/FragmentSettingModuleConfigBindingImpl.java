/*
 * Binds the module config layout, whose root is the RecyclerView itself, so mapBindings returns a
 * single slot that becomes moduleList. Setting the view model through setVariable (id 96) or
 * setViewModel sets bit 0x1 and requests a rebind. executeBindings then reads configAdapter from
 * the view model and installs it on the list.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.SettingModuleConfigAdapter;
import com.dramelio.recopos.mvvm.viewmodel.SettingModuleConfigViewModel;

public class FragmentSettingModuleConfigBindingImpl extends FragmentSettingModuleConfigBinding  {

    public FragmentSettingModuleConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentSettingModuleConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the root view's binding tag; setRootTag then links this binding to that same
        // view.
        this.moduleList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 96 is handled; other ids return false.
        if (96 == variableId) {
            setViewModel((SettingModuleConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingModuleConfigViewModel ViewModel) {
        // Each pass reads configAdapter once, so a new adapter assigned on the view model shows up
        // only after setViewModel or invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingModuleConfigViewModel viewModel = mViewModel;
        SettingModuleConfigAdapter viewModelConfigAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the adapter null, so setAdapter(null) removes whatever
                // adapter the list had.
                if (viewModel != null) {
                    // read viewModel.configAdapter
                    viewModelConfigAdapter = viewModel.configAdapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.moduleList.setAdapter(viewModelConfigAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
