/*
 * Enables or disables one FrameLayout depending on whether a LiveData of BrabeVia.Reason currently
 * holds a value. setReason and the LiveData observer both set dirty bit 0 and request a rebind,
 * while invalidateAll sets bit 1. executeBindings takes and clears the bits under the lock on
 * this, then reads the value and calls setEnabled.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBrabeViaEditAddBindingImpl extends ItemBrabeViaEditAddBinding  {

    public ItemBrabeViaEditAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one view slot, and the root itself is the container; mapBindings finds it
        // without an id table.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with bit 1 only and schedules the first binding
        // pass.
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
        if (69 == variableId) {
            setReason((androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReason(@Nullable androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason> Reason) {
        // Registering the LiveData as local field 0 moves the observer from any earlier LiveData
        // to this one, so later value changes arrive in onFieldChange.
        updateLiveDataRegistration(0, Reason);
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReasonChanged(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the reason dirty and reports a change; any other id returns false and
     * causes no rebind.
     */
    public final boolean onReasonChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason> reason = mReason;
        com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason reasonGetValue = null;
        boolean reasonGetValueNull = false;

        // Either bit triggers the read. For example, the flags 0x2 left by invalidateAll give 0x2
        // & 0x3 = 0x2, so the container state is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reason != null) {
                    // read reason.getValue()
                    reasonGetValue = reason.getValue();
                }


                // read reason.getValue() == null
                reasonGetValueNull = (reasonGetValue) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The container is enabled only while the reason is empty: a null LiveData or a null
            // value gives true, and any set Reason gives false.
            container.setEnabled(reasonGetValueNull);
        }
    }
    // bit 0 (0x1L): reason changed, bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
