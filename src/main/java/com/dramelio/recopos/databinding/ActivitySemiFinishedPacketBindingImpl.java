/*
 * Implements the packet screen binding. It places the views into slot indices, hands them to the
 * base constructor in the base's parameter order, and on the first, full binding pass turns off
 * the RecyclerView's item animator. There are no variables, so apart from the all-ones starting
 * value, only invalidateAll sets the single dirty bit 0x1.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.FadeDotsIndicator;

public class ActivitySemiFinishedPacketBindingImpl extends ActivitySemiFinishedPacketBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Slots 2 to 11 are views found by id. Slot 1 is not in this map, and its view is the
        // RecyclerView whose tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.secondaryButton, 3);
        sViewsWithIds.put(R.id.leftCardView, 4);
        sViewsWithIds.put(R.id.dotsLayout, 5);
        sViewsWithIds.put(R.id.prev, 6);
        sViewsWithIds.put(R.id.searchEdit, 7);
        sViewsWithIds.put(R.id.next, 8);
        sViewsWithIds.put(R.id.rightCardView, 9);
        sViewsWithIds.put(R.id.viewPager3, 10);
        sViewsWithIds.put(R.id.dotsIndicator, 11);
    }

    public ActivitySemiFinishedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySemiFinishedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers decide which field receives which view. For example, addButton is slot
        // 3 (secondaryButton), searchEdit is slot 7, dotsLayout is slot 5 and viewPager is slot 10
        // (viewPager3).
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CardView) bindings[4]
            , (CardView) bindings[9]
            , (EditText) bindings[7]
            , (FadeDotsIndicator) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[1]
            , (CustomToolbar) bindings[2]
            , (ViewPager2) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView is captured as a bound view, so its tag is cleared just like the
        // root's.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks a full rebind, which is the only case executeBindings acts
                // on.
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
        // Example: the constructor's invalidateAll sets 0x1, so the first pass removes the
        // animator. Later passes see 0 and skip this step, so an animator set elsewhere afterwards
        // stays in place.
        if ((dirtyFlags & 0x1L) != 0) {
            // A null animator makes item changes appear without animation.
            this.recyclerView.setItemAnimator(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
