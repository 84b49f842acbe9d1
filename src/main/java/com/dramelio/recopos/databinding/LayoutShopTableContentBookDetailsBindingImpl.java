/*
 * Concrete binding that maps five slots, the root ConstraintLayout at slot 0 and four TextViews at
 * slots 1 to 4, and forwards the TextViews to the base class. The root is kept as mboundView0. No
 * expressions are bound, so invalidateAll, hasPendingBindings and executeBindings only move
 * mDirtyFlags between 0x1 and 0.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutShopTableContentBookDetailsBindingImpl extends LayoutShopTableContentBookDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 1);
        sViewsWithIds.put(R.id.textView62, 2);
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.textView9, 4);
    }
    /**
     * Nonzero means a rebind is pending: it starts at -1, becomes 0x1 in invalidateAll and returns
     * to 0 in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutShopTableContentBookDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutShopTableContentBookDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.textView62) becomes firstText, slot 3 (textView7) secondText, slot 1
        // (textView8) thirdText and slot 4 (textView9) fourthText.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // This cast must match the layout's root element, which mapBindings puts at slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so its first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so the flag read here is never half-updated.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is the only effect, because nothing is bound to a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
