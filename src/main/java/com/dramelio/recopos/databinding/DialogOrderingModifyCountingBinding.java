/*
 * Declares the views and the single Product variable of a counting dialog layout, which a
 * generated subclass fills in. The subclass resolves the views and passes them to the constructor,
 * which stores them. The confirm button, the cancel button and the count input are each kept under
 * two field names that point to the same object. inflate builds the layout with no parent,
 * attachToParent false and the default binding component, so the caller must place the root
 * itself.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public abstract class DialogOrderingModifyCountingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * confirmButton and btnConfirm are assigned the same Button. The same pairing holds for
     * cancelButton with btnCancel and for countInput with etCount.
     */
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final NumberEditText countInput;
    @NonNull
    public final NumberEditText etCount;
    @NonNull
    public final NumericKeypadView keypad;
    @NonNull
    public final TextView productNameText;
    /**
     * Read through getProduct. Subclasses write it in setProduct, which also schedules the rebind.
     */
    @Bindable
    public Product mProduct;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogOrderingModifyCountingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , Button btnCancel
        , NumberEditText countInput
        , NumericKeypadView keypad
        , TextView txtProductName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = btnConfirm;
        this.btnConfirm = confirmButton;
        this.cancelButton = btnCancel;
        this.btnCancel = cancelButton;
        this.countInput = countInput;
        this.etCount = countInput;
        this.keypad = keypad;
        // The text view passed as txtProductName is the one the subclass rewrites with the product
        // name.
        this.productNameText = txtProductName;
    }

    public abstract void setProduct(@Nullable Product Product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @androidx.annotation.NonNull
    public static DialogOrderingModifyCountingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<DialogOrderingModifyCountingBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_ordering_modify_counting, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
