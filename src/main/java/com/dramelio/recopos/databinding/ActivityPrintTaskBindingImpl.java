/*
 * Binds a layout that has no variables. The constructor maps the view tree into an array, casts
 * each slot to the type the parent constructor expects, and schedules one binding pass. Because
 * setVariable stores nothing and onFieldChange observes nothing, the dirty flags only ever hold
 * the single invalidate bit or zero.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityPrintTaskBindingImpl extends ActivityPrintTaskBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array; for example, R.id.taskList goes to
        // slot 4, which the constructor casts to RecyclerView and passes as taskList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.middleCard, 3);
        sViewsWithIds.put(R.id.taskList, 4);
        sViewsWithIds.put(R.id.topCard, 5);
        sViewsWithIds.put(R.id.dateTabs, 6);
        sViewsWithIds.put(R.id.viewPager2, 7);
        sViewsWithIds.put(R.id.bottomCard, 8);
        sViewsWithIds.put(R.id.billFormatLayout, 9);
        sViewsWithIds.put(R.id.statusText3, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityPrintTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: slot 0 for the root plus the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityPrintTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BillFormatLayout) bindings[9]
            , (CardView) bindings[5]
            , (CardView) bindings[3]
            , (CardView) bindings[8]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TabLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one flag this layout uses;
                // requestRebind then schedules a pass instead of binding at once.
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
        // Reports any variable id as set while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
