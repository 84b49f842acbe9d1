/*
 * Binds the shop-table fragment layout to its views. mapBindings gathers the root and four views
 * into a five-slot array, the private constructor casts those slots into the base-class fields,
 * and invalidateAll leaves one binding pass pending. A view model can be set through setVariable
 * or setViewModel, but no view reads it, so executeBindings only clears the dirty flags.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShopTableBindingImpl extends FragmentShopTableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; no id maps to slot 0, which the
     * constructor reads as the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dramelio.recopos.R.id.rootLayout, 1);
        sViewsWithIds.put(com.dramelio.recopos.R.id.viewPager, 2);
        sViewsWithIds.put(com.dramelio.recopos.R.id.fullScreenView, 3);
        sViewsWithIds.put(com.dramelio.recopos.R.id.appBarLayout, 4);
    }

    public FragmentShopTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length, one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShopTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pass pending from construction, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which replaces whatever flags were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings sets the flags to zero.
     */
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
        // Id 97 is the view-model variable; any other id is refused, and false tells the caller it
        // was not set here.
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty flag and requests no rebind, so a new view model changes nothing on screen.
     */
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Nothing in this layout is bound to the view model.
    }

    /**
     * The local field count is 0, so nothing is ever registered and no change can mark this
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
