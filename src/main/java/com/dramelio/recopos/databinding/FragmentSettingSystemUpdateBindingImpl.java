/*
 * Maps the system update layout into six slots, five by id plus the RelativeLayout root in slot 0,
 * and passes five views to the base class. Nothing is bound: invalidateAll sets the single 0x1
 * flag, hasPendingBindings reports it, and executeBindings just clears it.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

public class FragmentSettingSystemUpdateBindingImpl extends FragmentSettingSystemUpdateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the LinearLayout the base constructor receives as rootLayout.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.update_title_text, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.update_status_text, 4);
        sViewsWithIds.put(R.id.update_icon, 5);
    }

    @NonNull
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentSettingSystemUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the five ids in the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSettingSystemUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order fixes the fields: slot 2 (update_title_text) becomes updateTitleText,
        // and slot 4 (update_status_text) becomes updateStatusText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (SimpleSeekBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // The root has no binding expression; setRootTag then registers this binding on the root
        // view.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are written; the pass exists only to clear the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
