/*
 * Binds the apply-success screen, whose only logic drives the included head step group:
 * showSuccess sets the group's active state, and a full invalidate fixes its step at 4.
 * setShowSuccess sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock, applies the bits, then rebinds the included
 * group. No observable fields are registered, so onFieldChange never marks anything.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dramelio.recopos.R;

public class FragmentGuideApplySuccessBindingImpl extends FragmentGuideApplySuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root layout, 1 for the included head step group and 2 for the
        // message view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_guide_apply_head_step_group"},
            new int[] {1},
            new int[] {R.layout.view_guide_apply_head_step_group});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_view, 2);
    }
    @Nullable
    public final ViewGuideApplyHeadStepGroupBinding headStepGroup;
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentGuideApplySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGuideApplySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.headStepGroup = (ViewGuideApplyHeadStepGroupBinding) bindings[1];
        setContainedBinding(this.headStepGroup);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 also passes the 0x3 mask, so a full invalidate reapplies both the step and the
            // active state.
            mDirtyFlags = 0x2L;
        }
        headStepGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headStepGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the showSuccess variable id. The value must be a non-null Boolean, because it is
        // unboxed into the primitive setter parameter.
        if (34 == variableId) {
            setShowSuccess((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSuccess(boolean ShowSuccess) {
        this.mShowSuccess = ShowSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headStepGroup.setLifecycleOwner(lifecycleOwner);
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
        boolean showSuccess = mShowSuccess;
        // For example, setShowSuccess(true) leaves only 0x1: the header becomes active, but its
        // step is not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headStepGroup.setActive(showSuccess);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.headStepGroup.setStep(4);
        }
        // Keeps the included header in step with this pass even when neither bit is set.
        executeBindingsOn(headStepGroup);
    }
    // dirty flags: 0x1 showSuccess, 0x2 one-time setup
    public long mDirtyFlags = 0xffffffffffffffffL;
}
