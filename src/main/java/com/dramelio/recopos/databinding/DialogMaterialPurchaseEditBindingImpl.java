/*
 * Implements the purchase-edit binding with a three-bit dirty mask: 0x1 for the material name, 0x2
 * for the state flags and 0x4 for a full rebind. setVariable and the two setters set bits, notify
 * property listeners and request a rebind. executeBindings takes and clears the mask under the
 * lock and copies the name into the name TextView when bit 0x1 or 0x4 is set.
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

public class DialogMaterialPurchaseEditBindingImpl extends DialogMaterialPurchaseEditBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The five listed views take slots 2 to 6. Slots 0 and 1, the root and the name text, are
        // not listed.
        sViewsWithIds.put(R.id.quantity_edit_text, 2);
        sViewsWithIds.put(R.id.in_storage_quantity_input, 3);
        sViewsWithIds.put(R.id.in_storage_total_price_input, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView materialNameText;

    public DialogMaterialPurchaseEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching indices 0 through 6 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogMaterialPurchaseEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (Button) bindings[5]
                , (Button) bindings[6]);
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
            // Only the full-rebind bit is set, so the first pass writes the name even if
            // setMaterialName was never called, which writes a null name.
            mDirtyFlags = 0x4L;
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
        // The itemName id feeds setMaterialName and status feeds setStateFlags. A status value
        // must be a non-null Integer because it is unboxed. Other ids return false.
        if (BR.itemName == variableId) {
            setMaterialName((String) variable);
        }
        else if (BR.status == variableId) {
            setStateFlags((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaterialName(@Nullable String materialName) {
        this.mMaterialName = materialName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemName);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the mask together keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String materialName = mMaterialName;
        // 0x5 is the name bit 0x1 plus the full-rebind bit 0x4. A mask of 0x2 from setStateFlags
        // alone gives 0 and skips the update.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.materialNameText, materialName);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
