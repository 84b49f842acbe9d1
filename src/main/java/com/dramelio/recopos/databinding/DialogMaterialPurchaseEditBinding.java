/*
 * Declares the public handle for the dialog_material_purchase_edit layout. It holds five views
 * handed in by the subclass constructor and two bindable values, a material name string and an int
 * of state flags. The subclass implements the setters so that a change marks the binding dirty and
 * requests a rebind, and the getters return the stored fields. inflate creates an instance from
 * the layout resource without attaching it to any parent.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_material_purchase_edit that its callers use.
  */
public abstract class DialogMaterialPurchaseEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText quantityEditText;

    @NonNull
    public final EditText inStorageQuantityInput;

    @NonNull
    public final EditText inStorageTotalPriceInput;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Nullable. It is shown in the dialog's name text on the binding pass after setMaterialName.
     */
    @Bindable
    public String mMaterialName;

    /**
     * Stored and announced by setStateFlags, but no view reads it during binding.
     */
    @Bindable
    public int mStateFlags;

    public DialogMaterialPurchaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText quantityEditText,
            EditText inStorageQuantityInput,
            EditText inStorageTotalPriceInput,
            Button cancelButton,
            Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityEditText = quantityEditText;
        this.inStorageQuantityInput = inStorageQuantityInput;
        this.inStorageTotalPriceInput = inStorageTotalPriceInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setMaterialName(@Nullable String materialName);

    @Nullable
    public String getMaterialName() {
        return mMaterialName;
    }

    public abstract void setStateFlags(int stateFlags);

    public int getStateFlags() {
        return mStateFlags;
    }

    @NonNull
    public static DialogMaterialPurchaseEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the root view itself.
        return ViewDataBinding.<DialogMaterialPurchaseEditBinding>inflateInternal(inflater, R.layout.dialog_material_purchase_edit, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
