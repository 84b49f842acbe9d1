/*
 * Binds the anti-settlement reason dialog layout to an OrderAntiSettlementReasonDialogViewModel,
 * and pushes one value into the views: that model's selectedAdapter. The public constructor maps
 * the inflated tree into a five-slot array. It hands the EditText, TextView and Button to the base
 * class and keeps the root FrameLayout and the RecyclerView itself. setViewModel and invalidateAll
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those
 * bits under the object's lock and, when either bit is set, installs the model's adapter on the
 * RecyclerView.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementReasonDialogViewModel;

public class DialogAntiSettlementReasonBindingImpl extends DialogAntiSettlementReasonBinding {

    /**
     * Views missing from this map, the root FrameLayout and the RecyclerView, take slots 0 and 1,
     * as the constructor's casts show.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the bindings array. Values 2 to 4 must match the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reasonInput, 2);
        sViewsWithIds.put(R.id.reasonLabel, 3);
        sViewsWithIds.put(com.dramelio.recopos.R.id.confirmButton, 4);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;

    public DialogAntiSettlementReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4: the two views kept here plus the three ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogAntiSettlementReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the view's tag once the view has been matched to its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that the root can later be used to look the
        // binding up.
        setRootTag(root);
        // Runs last so the first binding pass installs the adapter; it also replaces the all-ones
        // initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (97 == variableId) {
            setViewModel((OrderAntiSettlementReasonDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderAntiSettlementReasonDialogViewModel ViewModel) {
        // Only records the model and marks bit 0x1; the adapter reaches the RecyclerView on the
        // later binding pass, not during this call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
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
            mDirtyFlags = 0;
        }
        OrderAntiSettlementReasonDialogViewModel viewModel = mViewModel;
        OrderAntiSettlementReasonDialogViewModel.OrderAntiSettlementReasonSelectedAdapter viewModelSelectedAdapter = null;

        // 0x3 joins the view-model bit (0x1) and the invalidate bit (0x2); for example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the adapter is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedAdapter
                    viewModelSelectedAdapter = viewModel.selectedAdapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the adapter stays null, so the RecyclerView is left with no
            // adapter.
            this.mboundView1.setAdapter(viewModelSelectedAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
