/*
 * Builds the concrete binding for the split-bill-by-product layout by locating its views and the
 * included title bar, then tracks whether a rebind is pending. The layout binds no variables here,
 * so its own binding step only clears a dirty flag and then runs the title bar's bindings.
 * Invalidation, the pending check and the lifecycle owner are each passed on to that child binding
 * as well, so the two stay in step.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.LayoutSplitBillTitleBarBinding;
import com.dramelio.recopos.mvvm.view.widget.FadeDotsIndicator;

public class ActivitySplitBillByProductBindingImpl extends ActivitySplitBillByProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 to 3 are views found by id, and 4 is the included title bar
        // attached under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"layout_split_bill_title_bar"},
                new int[] {4},
                new int[] {R.layout.layout_split_bill_title_bar});
        // Maps each view id to the slot in the bindings array where mapBindings places that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.vp2, 2);
        sViewsWithIds.put(R.id.dots_indicator, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySplitBillByProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the include and id tables, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySplitBillByProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes no fields; onFieldChange below never
        // fires a rebind.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ViewPager2) bindings[2]
                , (FadeDotsIndicator) bindings[3]
                , (LayoutSplitBillTitleBarBinding) bindings[4]);
        // Registers the title bar as a child so this binding can invalidate and execute it.
        setContainedBinding(this.incToolBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root once mapBindings has found the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs once the view is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class uses; setting it means a full rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated before requestRebind, so one rebind also refreshes the title
        // bar.
        incToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the title bar even when this binding itself is clean.
        if (incToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title bar follows the same lifecycle.
        incToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the child runs, so a change made while
            // binding sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // The title bar is the only child, so its bindings are the only work done here.
        executeBindingsOn(incToolBar);
    }

    /**
     * Starts with all 64 bits set; invalidateAll in the constructor narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
