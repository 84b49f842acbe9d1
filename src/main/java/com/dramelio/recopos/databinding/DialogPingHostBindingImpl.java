/*
 * Binds dialog_ping_host: it maps eight slots from the inflated tree, passes slots 1 to 7 to the
 * superclass, keeps the root privately and schedules a first rebind. Since nothing in the layout
 * is bound to data, executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.melvitix.tool.widget.IPEditText;

public class DialogPingHostBindingImpl extends DialogPingHostBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot whose cast in the private constructor expects that view's type,
        // for example et_ip to slot 3, which is cast to IPEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.tv_progress, 2);
        sViewsWithIds.put(R.id.et_ip, 3);
        sViewsWithIds.put(R.id.check, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.result_list, 6);
        sViewsWithIds.put(R.id.second_button, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogPingHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogPingHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (IPEditText) bindings[3]
                , (Button) bindings[4]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[6]
                , (Button) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first scheduled rebind runs on a fully built
        // binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll, so
        // hasPendingBindings reads a consistent value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
