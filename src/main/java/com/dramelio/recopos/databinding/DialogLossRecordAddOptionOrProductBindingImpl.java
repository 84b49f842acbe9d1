/*
 * Binds the loss-record add option-or-product dialog layout. The constructor maps eight slots,
 * passes two buttons, the number input, two RecyclerViews and two text views to the parent, and
 * clears both lists' tags. It then marks itself dirty. Each executeBindings pass after
 * invalidateAll removes the item animators from both lists.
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
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public class DialogLossRecordAddOptionOrProductBindingImpl extends DialogLossRecordAddOptionOrProductBinding  {

    /**
     * Slots 3 to 7 are found by id. Slots 1 and 2, the two RecyclerViews, are not listed and are
     * found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lossTitleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.numberInput, 5);
        sViewsWithIds.put(R.id.dialogCancelButton, 6);
        sViewsWithIds.put(R.id.dialogConfirmButton, 7);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public DialogLossRecordAddOptionOrProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogLossRecordAddOptionOrProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes optionList and slot 1 productList. Slot 4, the subtitle view, fills the
        // titleText parameter, and slot 3, the lossTitleText view, fills subtitleText.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (NumberEditText) bindings[5]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both lists were located by tag, so both tags are cleared.
        this.optionList.setTag(null);
        this.productList.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1, and a rebind is requested.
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
            // Stays true until the flags are snapshotted and zeroed.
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
            // Copy and reset happen together under the lock; the copy drives the updates below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both lists lose their item animator in the same pass, so neither animates item
            // changes after the first bind.
            this.optionList.setItemAnimator(null);
            this.productList.setItemAnimator(null);
        }
    }
    /**
     * Guarded by this object's monitor throughout the class.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
