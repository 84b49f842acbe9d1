/*
 * Binds the settlement selection list dialog layout. The constructor maps five slots, passes the
 * confirm button, close image, list and title to the parent, and clears the list's tag. It then
 * marks the binding dirty. The first executeBindings, and any pass after invalidateAll, removes
 * the list's item animator.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class DialogListSelectSettlementBindingImpl extends DialogListSelectSettlementBinding  {

    /**
     * Title is slot 2, the dialogConfirmButton view slot 3, and the close image slot 4. The
     * RecyclerView in slot 1 is not mapped by id; mapBindings finds it by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.dialogConfirmButton, 3);
        sViewsWithIds.put(R.id.closeImage, 4);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public DialogListSelectSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogListSelectSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is confirm button from slot 3, close image from slot 4, list from slot 1,
        // then title from slot 2.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the binding tag that identified the list as slot 1.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The all-ones initial flags are narrowed to 0x1, and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the flags are reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags in one locked step, then acts on the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the animator set to null, items added or removed in the settlement list appear
        // without animation.
        if ((dirtyFlags & 0x1L) != 0) {

            this.recyclerView.setItemAnimator(null);
        }
    }
    /**
     * Each access in this class holds the monitor of this binding.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
