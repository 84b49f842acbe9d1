/*
 * Binds layout dialog_loss_record_responsible, whose one variable is a
 * LossRecordResponsibleAdapter that ends up on the dialog's RecyclerView. setVariable or
 * setAdapter stores the adapter, raises dirty bit 0x1 and requests a rebind. executeBindings later
 * copies and clears the flags under the lock, and if bit 0x1 or the invalidate-all bit 0x2 is set,
 * it hands the adapter to the RecyclerView, even when the adapter is null.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordResponsibleAdapter;

public class DialogLossRecordResponsibleBindingImpl extends DialogLossRecordResponsibleBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two buttons are found by id; slot 1, the RecyclerView, is filled from its
        // binding tag while mapBindings walks the tree.
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final RecyclerView recyclerView;

    public DialogLossRecordResponsibleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogLossRecordResponsibleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept in a private field because executeBindings sets the adapter on it directly.
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and is kept separate from the adapter bit 0x1, so either bit
            // alone triggers the adapter step.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.adapter is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((LossRecordResponsibleAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable LossRecordResponsibleAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for BR.adapter so that observers of this binding see the new value, then
        // schedules the pass that applies it.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a setAdapter call
            // running at the same time either lands before the copy or sets a fresh bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter is read after the flags are taken, so an adapter set in between is applied
        // now and then applied again on the next pass.
        LossRecordResponsibleAdapter adapter = this.adapter;
        // Example: after setAdapter alone, the flags are 0x1 and 0x1 & 0x3 is nonzero, so the
        // adapter is set; with flags of 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 0x2, so the first pass
     * applies the adapter, which is still null if none has been set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
