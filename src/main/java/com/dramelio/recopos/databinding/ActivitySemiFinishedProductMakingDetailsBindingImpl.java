/*
 * Implements the making-details binding, which connects four adapters to four RecyclerViews
 * through a five-bit dirty mask. Each setter sets its own bit (primary 0x1, tertiary 0x2,
 * secondary 0x4, details 0x8), notifies its variable id and requests a rebind. invalidateAll sets
 * 0x10, which every mask in executeBindings includes. executeBindings attaches the details adapter
 * to the first list and the secondary, primary and tertiary adapters to lists two, three and four.
 * Only on a full rebind does it remove the item animators from those last three lists.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedProductMakingDetailsAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedProductMakingMaterialsAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public class ActivitySemiFinishedProductMakingDetailsBindingImpl extends ActivitySemiFinishedProductMakingDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;
    @NonNull
    public final RecyclerView mboundView2;
    @NonNull
    public final RecyclerView mboundView3;
    @NonNull
    public final RecyclerView mboundView4;

    static {
        // Slots 1 to 4 are the four RecyclerViews, whose tags are cleared below. Slots 5 to 9 are
        // the views found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.secondButton, 7);
        sViewsWithIds.put(R.id.thirdButton2, 8);
        sViewsWithIds.put(R.id.firstButton2, 9);
    }

    public ActivitySemiFinishedProductMakingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySemiFinishedProductMakingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstButton comes from slot 9 (firstButton2) and thirdButton from slot 8 (thirdButton2),
        // so the field names and the view ids do not match one for one.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (TextView) bindings[6]
            , (CustomToolbar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves 0x10 set, so the first pass attaches whatever adapters are stored and clears the
        // animators.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any single-adapter bits. This does no harm because 0x10
                // already satisfies every mask.
                mDirtyFlags = 0x10L;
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
        // Four ids are routed to the setters. Any other id returns false and changes nothing.
        if (84 == variableId) {
            setPrimaryMaterialsAdapter((SemiFinishedProductMakingMaterialsAdapter) variable);
        }
        else if (58 == variableId) {
            setTertiaryMaterialsAdapter((SemiFinishedProductMakingMaterialsAdapter) variable);
        }
        else if (44 == variableId) {
            setSecondaryMaterialsAdapter((SemiFinishedProductMakingMaterialsAdapter) variable);
        }
        else if (42 == variableId) {
            setDetailsAdapter((SemiFinishedProductMakingDetailsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsAdapter(@Nullable SemiFinishedProductMakingDetailsAdapter DetailsAdapter) {
        this.mDetailsAdapter = DetailsAdapter;
        synchronized(this) {
            // The details bit 0x8 is tested only by the 0x18 mask, which drives the first list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSecondaryMaterialsAdapter(@Nullable SemiFinishedProductMakingMaterialsAdapter SecondaryMaterialsAdapter) {
        this.mSecondaryMaterialsAdapter = SecondaryMaterialsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTertiaryMaterialsAdapter(@Nullable SemiFinishedProductMakingMaterialsAdapter TertiaryMaterialsAdapter) {
        this.mTertiaryMaterialsAdapter = TertiaryMaterialsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPrimaryMaterialsAdapter(@Nullable SemiFinishedProductMakingMaterialsAdapter PrimaryMaterialsAdapter) {
        this.mPrimaryMaterialsAdapter = PrimaryMaterialsAdapter;
        synchronized(this) {
            // Example: starting from flags of 0, this leaves 0x1. On the next pass 0x1 & 0x11 is
            // non-zero, while the masks 0x18, 0x14, 0x12 and 0x10 all give 0, so only the third
            // list gets a new adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter called during this pass flags a new
            // rebind and is not swallowed.
            mDirtyFlags = 0;
        }
        SemiFinishedProductMakingMaterialsAdapter primaryMaterialsAdapter = mPrimaryMaterialsAdapter;
        SemiFinishedProductMakingMaterialsAdapter tertiaryMaterialsAdapter = mTertiaryMaterialsAdapter;
        SemiFinishedProductMakingMaterialsAdapter secondaryMaterialsAdapter = mSecondaryMaterialsAdapter;
        SemiFinishedProductMakingDetailsAdapter detailsAdapter = mDetailsAdapter;

        // 0x18 is the details bit 0x8 plus the full-rebind bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setAdapter(detailsAdapter);
        }
        // The secondary adapter goes to list two, not to list three.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setAdapter(secondaryMaterialsAdapter);
        }
        // Runs only when 0x10 is set, so a later change to a single adapter does not repeat it.
        // The first list is not touched here.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setItemAnimator(null);
            this.mboundView3.setItemAnimator(null);
            this.mboundView4.setItemAnimator(null);
        }
        // The primary adapter goes to list three.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setAdapter(primaryMaterialsAdapter);
        }
        // The tertiary adapter goes to the fourth list.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setAdapter(tertiaryMaterialsAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryMaterialsAdapter
        flag 1 (0x2L): tertiaryMaterialsAdapter
        flag 2 (0x4L): secondaryMaterialsAdapter
        flag 3 (0x8L): detailsAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
