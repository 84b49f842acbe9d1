/*
 * Concrete binding for the refusal reason dialog. It maps the root and six views with ids into a
 * seven-slot array and stores a view model through setViewModel. It tracks two dirty bits: 0x1 for
 * the view model and 0x2 for a full refresh. executeBindings only clears those bits and writes no
 * view, so the EditTexts are not filled from the view model by this class.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayRefuseReasonDialogViewModel;

public class DialogTakeAwayRefuseReasonBindingImpl extends DialogTakeAwayRefuseReasonBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6, with slot 0 left for the root.
        sViewsWithIds.put(R.id.et_reason, 1);
        sViewsWithIds.put(R.id.reason_edit_text, 2);
        sViewsWithIds.put(R.id.reason_input, 3);
        sViewsWithIds.put(R.id.custom_reason_edit, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.save_button, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogTakeAwayRefuseReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogTakeAwayRefuseReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (Button) bindings[5]
                , (Button) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 so that a full refresh and a pending view model change, bit 0x1, stay
            // distinguishable.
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
        // Returns true only for BR.viewModel and refuses other ids. The cast throws
        // ClassCastException if the value has another type.
        if (BR.viewModel == variableId) {
            setViewModel((TakeAwayRefuseReasonDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TakeAwayRefuseReasonDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The bit is set under the lock shared with executeBindings, so a concurrent clear
            // cannot drop it halfway.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.viewModel are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears both bits without reading mViewModel, so a set view model only causes an empty
        // rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten to 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
