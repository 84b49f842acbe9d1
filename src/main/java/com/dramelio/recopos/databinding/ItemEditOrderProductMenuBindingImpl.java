/*
 * Builds the menu row binding by scanning the layout into three slots and handing them to the base
 * class. It binds no data, so each pass only clears its single dirty flag.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEditOrderProductMenuBindingImpl extends ItemEditOrderProductMenuBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots: the title goes to 1 and the divider to 2, while slot 0 is the
        // root container found during the scan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuTitle, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    public long dirtyFlags = -1L;

    public ItemEditOrderProductMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 must cover the highest index in sViewsWithIds plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemEditOrderProductMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[0]
, (TextView) bindings[1]
, (View) bindings[2]
);
        // Only the root has its tag cleared here; the title and divider are located through
        // sViewsWithIds.
        this.menuContainer.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing anything.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
