/*
 * Concrete binding for the two-card RecyclerView layout. It observes no LiveData and makes one
 * view change: it clears the RecyclerView's item animator whenever a full rebind runs.
 * Construction maps seven slots, passes them to the superclass with a local field count of 0 and
 * then invalidates, so the first executeBindings removes the animator.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

public class FragmentSupermarketOrderingProductBindingImpl extends FragmentSupermarketOrderingProductBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are looked up by view id; slot 1 (the RecyclerView) and slot 0 (the root)
        // are filled from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainer, 2);
        sViewsWithIds.put(R.id.cardTwo, 3);
        sViewsWithIds.put(R.id.textTwo, 4);
        sViewsWithIds.put(R.id.cardViewFirst2, 5);
        sViewsWithIds.put(R.id.textOne, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentSupermarketOrderingProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // receives the mapped views so they can be handed to the superclass constructor
    private FragmentSupermarketOrderingProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to find the RecyclerView in slot 1.
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        // Id 97 is reported as accepted and any other id as rejected; the cast throws
        // ClassCastException for a value of any other type.
        if (97 == variableId) {
            com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel viewModel = (com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // this layout binds no view model properties
    @Override
    public void setViewModel(@Nullable SupermarketOrderingViewModel ViewModel) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Within this class, only invalidateAll and the all-ones start value set bit 0x2, so the
        // animator is cleared on full rebinds and not in between.
        if ((dirtyFlags & 0x2l) != 0) {

            this.recyclerView.setItemAnimator(null);
        }
    }
    // dirty flags: 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
