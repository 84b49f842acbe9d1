/*
 * Fills the in-storage edit binding. It maps ten views, keeps a dirty bitmask with one bit per
 * variable plus one for a full rebind, and on each pass writes the material name into the one
 * expression-bound TextView. The setters and setVariable mark bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, then updates the text only when the
 * material bit or the full-rebind bit is set.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare;

public class DialogMaterialInStorageEditBindingImpl extends DialogMaterialInStorageEditBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the
        // material name text, have no entry here.
        sViewsWithIds.put(R.id.code_label, 2);
        sViewsWithIds.put(R.id.state_text, 3);
        sViewsWithIds.put(R.id.quantity_input, 4);
        sViewsWithIds.put(R.id.in_storage_quantity_input, 5);
        sViewsWithIds.put(R.id.price_input, 6);
        sViewsWithIds.put(R.id.in_storage_total_price_input, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
        sViewsWithIds.put(R.id.confirm_button, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView materialNameText;

    public DialogMaterialInStorageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root layout, 1 the name text, and 2 to 9 the views listed in
        // sViewsWithIds, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogMaterialInStorageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (Button) bindings[8]
                , (Button) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.materialNameText = (TextView) bindings[1];
        this.materialNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, above the variable bits 0x1, 0x2 and 0x4, and
            // executeBindings treats it like a material change.
            mDirtyFlags = 0x8L;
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
        // Routes by generated BR id: material, status and stock feed the three setters, and any
        // other id returns false. Status and stock values must be a non-null Integer and Double,
        // because they are unboxed.
        if (BR.material == variableId) {
            setMaterialItem((MaterialInStoragePrepare) variable);
        }
        else if (BR.status == variableId) {
            setStateFlags((Integer) variable);
        }
        else if (BR.stock == variableId) {
            setAmount((Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaterialItem(@Nullable MaterialInStoragePrepare materialItem) {
        this.mMaterialItem = materialItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.material);
        super.requestRebind();
    }

    @Override
    public void setStateFlags(int stateFlags) {
        this.mStateFlags = stateFlags;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setAmount(double amount) {
        this.mAmount = amount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stock);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the mask together under the lock, so a setter running meanwhile
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialInStoragePrepare materialItem = mMaterialItem;
        // 0x9 is the material bit 0x1 plus the full-rebind bit 0x8. After only setAmount the mask
        // is 0x4, and 0x4 & 0x9 is 0, so the text is left alone. After setMaterialItem the mask is
        // 0x1 and the text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item yields a null text instead of throwing.
            TextViewBindingAdapter.setText(this.materialNameText, materialItem != null ? materialItem.getMaterialName() : null);
        }
    }

    /**
     * Overwritten by invalidateAll in the constructor body, which runs after field initializers.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
