/*
 * Builds the sync settings binding by mapping four views and handing three of them to the base
 * class. With no variables to bind, the dirty flag only records that the single pass in
 * executeBindings, which binds nothing, is still pending.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class FragmentSettingSystemDataSyncBindingImpl extends FragmentSettingSystemDataSyncBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped slots: auto_sync_layout is 1, sync_alert is 2, sync_status_layout is 3; slot 0
        // is the root.
        sViewsWithIds.put(R.id.auto_sync_layout, 1);
        sViewsWithIds.put(R.id.sync_alert, 2);
        sViewsWithIds.put(R.id.sync_status_layout, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentSettingSystemDataSyncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSettingSystemDataSyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are chosen by slot: slot 2 goes to autoSyncLayout, slot 1 to manualSyncLayout and
        // slot 3 to syncStatusLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, which makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
