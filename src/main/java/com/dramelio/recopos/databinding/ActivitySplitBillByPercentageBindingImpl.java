/*
 * Builds the percentage split-bill binding. It locates nine views by ID plus an included title-bar
 * layout, hands them to ActivitySplitBillByPercentageBinding, and keeps the title-bar binding in
 * step with its own. A view model set through setVariable or setViewModel sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll uses bit 0x2 and also invalidates the title bar. Pending
 * state, the lifecycle owner and execution are forwarded to the child, so the title bar's pending
 * bindings run during this binding's executeBindings.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.LayoutSplitBillTitleBarBinding;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.SplitBillByPercentageViewModel;

public class ActivitySplitBillByPercentageBindingImpl extends ActivitySplitBillByPercentageBinding {

    /**
     * States that the root (slot 0) includes layout_split_bill_title_bar, whose binding goes into
     * slot 7; that is why slot 7 is absent from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 slots in all: the root at 0, IDs at 1 to 6 and 8 to 10, and the include at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"layout_split_bill_title_bar"},
                new int[] {7},
                new int[] {R.layout.layout_split_bill_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.right_card_view, 3);
        sViewsWithIds.put(R.id.left_card_view1, 4);
        sViewsWithIds.put(R.id.left_card_view2, 5);
        sViewsWithIds.put(R.id.amount_edit_text, 6);
        sViewsWithIds.put(R.id.linear_layout, 8);
        sViewsWithIds.put(R.id.numeric_keypad_view, 9);
        sViewsWithIds.put(R.id.percentage_recycler_view, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySplitBillByPercentageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the title-bar binding and place it in slot 7
        // instead of a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySplitBillByPercentageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are tracked; bindings[7] is cast to the
        // title-bar binding class, not to a view.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (CardView) bindings[3]
                , (CardView) bindings[4]
                , (CardView) bindings[5]
                , (NumberEditText) bindings[6]
                , (LayoutSplitBillTitleBarBinding) bindings[7]
                , (LinearLayout) bindings[8]
                , (NumericKeypadView) bindings[9]
                , (RecyclerView) bindings[10]);
        // Registers the title bar as a child so its rebind requests go through this binding.
        setContainedBinding(this.titleBarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means "invalidate all"; 0x1 is kept for the view model.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, before the single requestRebind that covers both.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, so callers need only ask this
        // binding.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other ID returns false; a non-null value of
        // another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SplitBillByPercentageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplitBillByPercentageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that viewModel changed, then schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so observers in the included title bar follow the same lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, then executeBindingsOn runs the title bar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }

    /**
     * All ones only until the constructor's invalidateAll sets it to 0x2; setViewModel then ORs in
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
