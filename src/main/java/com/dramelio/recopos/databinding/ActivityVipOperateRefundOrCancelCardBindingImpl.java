/*
 * Concrete binding for the member card refund-or-cancel layout: it finds seventeen views by id or
 * include and drives two included refund-info layouts as child bindings. It binds no variables or
 * observed fields, so its own binding step only clears a dirty flag. Invalidation, the pending
 * check, the lifecycle owner and execution are each forwarded to both children, first then second.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.LayoutVipRefundInfoBinding;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public class ActivityVipOperateRefundOrCancelCardBindingImpl extends ActivityVipOperateRefundOrCancelCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots: 0 is the root, and slots 7 and 8 both come from the same refund-info
        // layout resource, attached under root slot 0 as two separate instances.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[] {"layout_vip_refund_info", "layout_vip_refund_info"},
                new int[] {7, 8},
                new int[] {R.layout.layout_vip_refund_info, R.layout.layout_vip_refund_info});
        // Id-to-slot table; slots 0, 7 and 8 are absent because the root and the two includes fill
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_first, 1);
        sViewsWithIds.put(R.id.text_second, 2);
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.card_first, 5);
        sViewsWithIds.put(R.id.card_second, 6);
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.keypad, 10);
        sViewsWithIds.put(R.id.list_first, 11);
        sViewsWithIds.put(R.id.list_second, 12);
        sViewsWithIds.put(R.id.list_third, 13);
        sViewsWithIds.put(R.id.text_third, 14);
        sViewsWithIds.put(R.id.text_fourth, 15);
        sViewsWithIds.put(R.id.view1, 16);
        sViewsWithIds.put(R.id.view2, 17);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVipOperateRefundOrCancelCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 18 matches the IncludedLayouts size and the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityVipOperateRefundOrCancelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position; slots 16
        // and 17 are plain Views and slots 7 and 8 are child bindings.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (CheckBox) bindings[3]
                , (CardView) bindings[4]
                , (CardView) bindings[5]
                , (CardView) bindings[6]
                , (LayoutVipRefundInfoBinding) bindings[7]
                , (LayoutVipRefundInfoBinding) bindings[8]
                , (LinearLayout) bindings[9]
                , (NumericKeypadView) bindings[10]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (View) bindings[16]
                , (View) bindings[17]);
        // Both included layouts are registered as children so this binding can invalidate and
        // execute them.
        setContainedBinding(this.refundInfoFirst);
        setContainedBinding(this.refundInfoSecond);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one initial rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        // Both children are invalidated before requestRebind, so one rebind refreshes all three
        // bindings.
        refundInfoFirst.invalidateAll();
        refundInfoSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The second child is checked only when the first has nothing pending.
        if (refundInfoFirst.hasPendingBindings()) {
            return true;
        }
        if (refundInfoSecond.hasPendingBindings()) {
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
        // Both children follow the same lifecycle owner as this binding.
        refundInfoFirst.setLifecycleOwner(lifecycleOwner);
        refundInfoSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the children run, so a change made while binding sets
            // the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // Children execute in a fixed order, first then second.
        executeBindingsOn(refundInfoFirst);
        executeBindingsOn(refundInfoSecond);
    }

    /**
     * All bits set at first; invalidateAll in the constructor narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
