/*
 * Maps the takeaway settings layout into seven slots and passes six of them to the base class. The
 * only work in executeBindings, run after invalidateAll sets bit 0x1, is to give takeawayList a
 * null item animator. That turns off RecyclerView's item change animations for the list.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public class FragmentSettingTakeawayAggregationBindingImpl extends FragmentSettingTakeawayAggregationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped slots run from 2 to 6. Slot 1, the list, is not in this table and is found by
        // mapBindings from the layout; slot 0 is the NestedScrollView root.
        sViewsWithIds.put(R.id.hint, 2);
        sViewsWithIds.put(R.id.takeaway_header_layout, 3);
        sViewsWithIds.put(R.id.layout_1, 4);
        sViewsWithIds.put(R.id.takeaway_title_text, 5);
        sViewsWithIds.put(R.id.takeaway_value_text, 6);
    }

    @NonNull
    public final NestedScrollView mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentSettingTakeawayAggregationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSettingTakeawayAggregationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By slot: 2 becomes takeawaySwitch, 3 the rootLayout argument (takeawayHeaderLayout), 4
        // takeawayOperationLayout, 1 takeawayList, 5 the title text and 6 the value text.
        super(bindingComponent, root, 0
                , (SimpleSwitch) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The list's tag is cleared because it is bound; the id-mapped views keep theirs.
        this.takeawayList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything.
        return true;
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
            mDirtyFlags = 0;
        }
        // Always null here, so each pass removes any animator set on the list since the last one.
        RecyclerView.ItemAnimator takeawayListItemAnimator = null;

        if ((dirtyFlags & 0x1L) != 0) {

            this.takeawayList.setItemAnimator(takeawayListItemAnimator);
        }
    }
}
