/*
 * Binds the list pick dialog layout. The constructor maps five slots, hands the two buttons, the
 * list and the title to the parent, and clears the list's tag. It then marks itself dirty, so the
 * first executeBindings removes the list's item animator.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class DialogListPickBindingImpl extends DialogListPickBinding  {

    /**
     * Title is slot 2, and the views with ids dialogCancelButton and dialogConfirmButton are slots
     * 3 and 4. The RecyclerView in slot 1 has no entry and is found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.dialogCancelButton, 3);
        sViewsWithIds.put(R.id.dialogConfirmButton, 4);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public DialogListPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogListPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 fill the parent's cancelButton and confirmButton fields, even though their
        // layout ids carry a dialog prefix.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tag through which mapBindings located the list in slot 1.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The field initializer left every flag bit set; this keeps only 0x1 and queues a rebind.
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
            // True between invalidateAll and the next executeBindings.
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
            // The flags are snapshotted and reset while locked, and the snapshot decides what to
            // apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit. It is applied on the first pass and again after each
        // later invalidateAll, and it disables item animations on the list.
        if ((dirtyFlags & 0x1L) != 0) {

            this.recyclerView.setItemAnimator(null);
        }
    }
    /**
     * Guarded by this object's monitor wherever it is read or written.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
