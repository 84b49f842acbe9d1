/*
 * Declares the public handle for the dialog_material_in_storage_edit layout. Callers read eight
 * views directly, and there are three bindable values: a MaterialInStoragePrepare item, an int of
 * state flags and a double amount. The subclass passes the views into the constructor and
 * implements the three setters, and the getters here return the stored fields. The fields are
 * public, but writing one directly sets no dirty bit, so changes should go through the setters to
 * trigger a rebind. inflate builds an instance from the layout resource with no parent and the
 * default binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare;

/**
  * Views and variables of layout dialog_material_in_storage_edit that its callers use.
  */
public abstract class DialogMaterialInStorageEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView codeLabel;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final EditText quantityInput;

    @NonNull
    public final EditText inStorageQuantityInput;

    @NonNull
    public final EditText priceInput;

    @NonNull
    public final EditText inStorageTotalPriceInput;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Held by reference. Setting it through setMaterialItem marks it dirty so the material name
     * text is refreshed on the next binding pass.
     */
    @Bindable
    public MaterialInStoragePrepare mMaterialItem;

    /**
     * Only stored and announced to listeners. No view reads it during a binding pass.
     */
    @Bindable
    public int mStateFlags;

    /**
     * Like mStateFlags, it is stored and announced but drives no view.
     */
    @Bindable
    public double mAmount;

    public DialogMaterialInStorageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView codeLabel,
            TextView stateText,
            EditText quantityInput,
            EditText inStorageQuantityInput,
            EditText priceInput,
            EditText inStorageTotalPriceInput,
            Button cancelButton,
            Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeLabel = codeLabel;
        this.stateText = stateText;
        this.quantityInput = quantityInput;
        this.inStorageQuantityInput = inStorageQuantityInput;
        this.priceInput = priceInput;
        this.inStorageTotalPriceInput = inStorageTotalPriceInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /**
     * Implementations store the item, set its dirty bit, notify listeners of the property and
     * request a rebind. Null is allowed, and the name text is then set from null.
     */
    public abstract void setMaterialItem(@Nullable MaterialInStoragePrepare materialItem);

    @Nullable
    public MaterialInStoragePrepare getMaterialItem() {
        return mMaterialItem;
    }

    public abstract void setStateFlags(int stateFlags);

    public int getStateFlags() {
        return mStateFlags;
    }

    public abstract void setAmount(double amount);

    public double getAmount() {
        return mAmount;
    }

    @NonNull
    public static DialogMaterialInStorageEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must add the root
        // view to its dialog or container. The default component comes from DataBindingUtil.
        return ViewDataBinding.<DialogMaterialInStorageEditBinding>inflateInternal(inflater, R.layout.dialog_material_in_storage_edit, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
