/*
 * Binds a statement layout that has four nested statistics cards and a RecyclerView, with no
 * variables and no observed data. The constructor gets every view in one mapBindings pass and
 * hands them to the base class. It then clears the tags of the views it keeps and schedules a
 * first bind. After that, executeBindings only sets the list's item animator to null. The one
 * piece of state shared by invalidateAll, hasPendingBindings and executeBindings is mDirtyFlags,
 * guarded by synchronized(this).
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStatementVipRechargeBindingImpl extends FragmentStatementVipRechargeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_statement_vip_recharge_3, 3);
        sViewsWithIds.put(R.id.view_statement_vip_recharge_4, 4);
        sViewsWithIds.put(R.id.view_statement_vip_recharge_5, 5);
        sViewsWithIds.put(R.id.view_statement_vip_recharge_6, 6);
        sViewsWithIds.put(R.id.filterView, 7);
        sViewsWithIds.put(R.id.optionLayout, 8);
        sViewsWithIds.put(R.id.printImage, 9);
        sViewsWithIds.put(R.id.fourth, 10);
        sViewsWithIds.put(R.id.secondButton, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.rightImage, 13);
        sViewsWithIds.put(R.id.titleText2, 14);
        sViewsWithIds.put(R.id.leftImage, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public FragmentStatementVipRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one more than the highest slot (15) used below.
        // null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentStatementVipRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // return false. The statistics card slots are 5, 6, 4 and 3, in argument order. Each is
        // wrapped with LayoutStatisticsCardViewBinding.bind only when its view was found;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , bindings[5] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[5]) : null
            , bindings[6] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[6]) : null
            , bindings[4] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[4]) : null
            , bindings[3] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags of slots 0, 1 and 2 are cleared once they are mapped, and setRootTag then tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvrList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0 and requests the first
        // bind, so executeBindings runs once and applies the null item animator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough here: bit 0 is this binding's only flag, so a full invalidate
        // is the same as setting it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones field initializer before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here: the value is not stored, and true is returned for every
        // id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observer is ever registered, so there is nothing to mark
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A flag raised while this pass runs is then kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.recyclerview.widget.RecyclerView.ItemAnimator rvrListAndroidxRecyclerViewWidgetRecyclerViewItemAnimator = null;

        // Bit 0 is set only by invalidateAll, including the constructor's call, so the animator is
        // cleared on each full rebind. A null ItemAnimator turns off RecyclerView's item change
        // animations.
        if ((dirtyFlags & 0x1L) != 0) {
            this.rvrList.setItemAnimator(rvrListAndroidxRecyclerViewWidgetRecyclerViewItemAnimator);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
