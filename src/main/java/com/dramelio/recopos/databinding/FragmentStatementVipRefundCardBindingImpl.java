/*
 * Finds the views of a statement layout and wires five statistics cards to their nested bindings.
 * It then passes everything to FragmentStatementVipRefundCardBinding. With no variables or
 * observed data, the only binding work is setting the RecyclerView's item animator to null after a
 * full invalidate has set bit 0. mDirtyFlags, read and written under synchronized(this), links
 * invalidateAll, hasPendingBindings and executeBindings. The constructor ends with invalidateAll,
 * so one bind pass follows creation.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStatementVipRefundCardBindingImpl extends FragmentStatementVipRefundCardBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statisticsCard1, 3);
        sViewsWithIds.put(R.id.statisticsCard3, 4);
        sViewsWithIds.put(R.id.statisticsCard2, 5);
        sViewsWithIds.put(R.id.statisticsCard4, 6);
        sViewsWithIds.put(R.id.statisticsCard5, 7);
        sViewsWithIds.put(R.id.filterView, 8);
        sViewsWithIds.put(R.id.optionLayout, 9);
        sViewsWithIds.put(R.id.printImage, 10);
        sViewsWithIds.put(R.id.fourth, 11);
        sViewsWithIds.put(R.id.secondButton, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.rightImage, 14);
        sViewsWithIds.put(R.id.titleText2, 15);
        sViewsWithIds.put(R.id.leftImage, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public FragmentStatementVipRefundCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, 0 to 16: one per entry above plus the three tagged views. null means there are
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentStatementVipRefundCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots come out of order. For example,
        // statisticsCard1 gets slot 3, statisticsCard2 slot 5 and statisticsCard3 slot 4.
        // Likewise, actionButton is the view with id secondButton (slot 12), middleIcon the one
        // with id leftImage (slot 16), and layoutEmpty the one with id filterView (slot 8). A card
        // is bound only if its view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , bindings[3] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[3]) : null
            , bindings[5] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[5]) : null
            , bindings[4] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[4]) : null
            , bindings[6] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[6]) : null
            , bindings[7] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[7]) : null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // this.recyclerView is slot 1, passed above as recyclerView1. Its tag is cleared like
        // slots 0 and 2 before setRootTag tags the root with this binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with bit 0 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because bit 0 is this binding's only flag.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and every id reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so flags raised during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.recyclerview.widget.RecyclerView.ItemAnimator recyclerViewItemAnimator = null;

        // Runs only after invalidateAll. A null ItemAnimator disables RecyclerView's item
        // animations.
        if ((dirtyFlags & 0x1L) != 0) {
            this.recyclerView.setItemAnimator(recyclerViewItemAnimator);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
