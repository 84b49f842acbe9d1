/*
 * Ties the transfer-product selection layout to its list, two text views and close view, and holds
 * the transfer view model. The constructor maps the tree into five slots, casts slots 1 to 4 into
 * the superclass fields and marks the binding fully dirty. setVariable routes the viewModel id to
 * setViewModel, which stores the model, sets its dirty bit and schedules a rebind. No view reads
 * the model, so executeBindings only clears the flags.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

public class FragmentSelectTurnProductBindingImpl extends FragmentSelectTurnProductBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot values 1 to 4 must match the casts in the private constructor. close_button is cast
        // to TextView, so that view must be a TextView or a subclass of it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_products, 1);
        sViewsWithIds.put(R.id.text_view_selected, 2);
        sViewsWithIds.put(R.id.text_view_total, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSelectTurnProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSelectTurnProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 the view model bit, kept apart so that a model
            // change does not look like a full invalidation.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TransferTableAndProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransferTableAndProductViewModel viewModel) {
        // The model is kept in the superclass field viewModel.
        this.viewModel = viewModel;
        synchronized (this) {
            // After construction the flags are 0x2. Setting a model ORs in 0x1 to give 0x3, and
            // both bits stay set until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
