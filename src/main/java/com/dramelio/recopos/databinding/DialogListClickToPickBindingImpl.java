/*
 * Binds the click-to-pick list dialog layout. The constructor maps four slots, passes the close
 * image, list and title to the parent, and clears the list's tag. It then marks the binding dirty.
 * On the first executeBindings, and after any later invalidateAll, the list's item animator is
 * removed.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class DialogListClickToPickBindingImpl extends DialogListClickToPickBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the title (slot 2) and close image (slot 3) are found by id. The RecyclerView in
        // slot 1 is not listed, so mapBindings finds it through its binding tag, which is why that
        // tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.closeImage, 3);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public DialogListClickToPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogListClickToPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is close image from slot 3, list from slot 1, then title from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings place the RecyclerView in slot 1.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so the next pass runs the animator branch.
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
            // Stays true until executeBindings copies and zeroes the flags.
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
            // The flags are copied and cleared under the lock, so the view work below runs outside
            // it on a stable snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is only set by invalidateAll. With the animator set to null, changes to the
        // list's items show without RecyclerView animations.
        if ((dirtyFlags & 0x1L) != 0) {

            this.recyclerView.setItemAnimator(null);
        }
    }
    /**
     * Every access above holds this object's monitor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
