/*
 * Binds the ordering fragment layout, whose views all go to the parent class and whose only change
 * callback comes from the included layout_ordering_plan binding. The constructor resolves 41
 * views, with indices 0 to 2 coming from tags or the include and 3 to 40 from sViewsWithIds. It
 * then attaches the included binding as a child and requests a full rebind. Invalidation, pending
 * checks and the lifecycle owner are forwarded to that child. This binding's executeBindings only
 * clears its own flags and flushes the child.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.ScalableLayout;

public class FragmentOrderingBindingImpl extends FragmentOrderingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Root view, taken from binding index 0.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    static {
        // The layout has 41 views in total. The drawer at index 34 includes one layout, which is
        // bound at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(34, 
            new String[] {"layout_ordering_plan"},
            new int[] {2},
            new int[] {R.layout.layout_ordering_plan});
        // Maps view ids to binding indices 3 to 40, for the views found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_ordering_3, 3);
        sViewsWithIds.put(R.id.popupList, 4);
        sViewsWithIds.put(R.id.searchInput, 5);
        sViewsWithIds.put(R.id.firstList, 6);
        sViewsWithIds.put(R.id.tv_ordering_7, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.secondList, 9);
        sViewsWithIds.put(R.id.rl_ordering_10, 10);
        sViewsWithIds.put(R.id.ll_ordering_11, 11);
        sViewsWithIds.put(R.id.tv_ordering_12, 12);
        sViewsWithIds.put(R.id.tv_ordering_13, 13);
        sViewsWithIds.put(R.id.tv_ordering_14, 14);
        sViewsWithIds.put(R.id.tv_ordering_15, 15);
        sViewsWithIds.put(R.id.ll_ordering_16, 16);
        sViewsWithIds.put(R.id.tv_ordering_17, 17);
        sViewsWithIds.put(R.id.tv_ordering_18, 18);
        sViewsWithIds.put(R.id.ll_main_7, 19);
        sViewsWithIds.put(R.id.dateText, 20);
        sViewsWithIds.put(R.id.ll_ordering_21, 21);
        sViewsWithIds.put(R.id.rv_ordering_22, 22);
        sViewsWithIds.put(R.id.summaryLayout2, 23);
        sViewsWithIds.put(R.id.takeawayFeeView, 24);
        sViewsWithIds.put(R.id.centerLayout, 25);
        sViewsWithIds.put(R.id.planNameText, 26);
        sViewsWithIds.put(R.id.footerTextView, 27);
        sViewsWithIds.put(R.id.ll_ordering_28, 28);
        sViewsWithIds.put(R.id.iv_ordering_29, 29);
        sViewsWithIds.put(R.id.tv_ordering_30, 30);
        sViewsWithIds.put(R.id.tv_ordering_31, 31);
        sViewsWithIds.put(R.id.tv_ordering_32, 32);
        sViewsWithIds.put(R.id.tv_ordering_33, 33);
        sViewsWithIds.put(com.dramelio.recopos.R.id.actionView, 35);
        sViewsWithIds.put(com.dramelio.recopos.R.id.cancelText, 36);
        sViewsWithIds.put(com.dramelio.recopos.R.id.extraView, 37);
        sViewsWithIds.put(com.dramelio.recopos.R.id.footerView, 38);
        sViewsWithIds.put(com.dramelio.recopos.R.id.summaryExtraView, 39);
        sViewsWithIds.put(com.dramelio.recopos.R.id.titleText, 40);
    }

    public FragmentOrderingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // sIncludes lets mapBindings build the child binding at index 2; sViewsWithIds fills
        // indices 3 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentOrderingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange maps its slot 0 to markPlanDirty.
        super(bindingComponent, root, 1
            , (TextView) bindings[33]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LayoutOrderingPlanBinding) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[9]
            , (ImageView) bindings[29]
            , (ScalableLayout) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[26]
            , (TextView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[34]
            , (android.view.View) bindings[35]
            , (TextView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (TextView) bindings[40]
            );
        // Registers orderingPlan as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.orderingPlan);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // contentLayout was located by its layout tag, so that tag is cleared as well.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included plan counts as pending here too, because this binding's
        // executeBindings is what flushes it.
        if (orderingPlan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. The child is invalidated too, so both bindings
                // rebind together.
                mDirtyFlags = 0x2L;
        }
        orderingPlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Stores nothing and returns true for every id.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included layout's observers the same lifecycle owner as this
        // binding.
        orderingPlan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markPlanDirty(fieldId);
        }
        return false;
    }
    public final boolean markPlanDirty(int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false.
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions of its own, this only clears the flags. executeBindingsOn then runs
        // any pending work in the plan binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderingPlan);
    }
}
