/*
 * Declares the views and four bindable variables of a price-edit dialog: a Product, plus LiveData
 * for price, count and a mode flag. A subclass resolves the views and passes them to the
 * constructor, which stores each one. The setters are abstract so that the subclass can register
 * LiveData observers and raise its dirty bits; the getters here only return the stored references.
 * inflate builds the layout with no parent, attachToParent false and the default binding
 * component.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.widget.SimpleSelectorView;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public abstract class DialogOrderingModifyPriceBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    /**
     * The subclass shows or hides enabledPanel and disabledPanel from the mode flag's value.
     */
    @NonNull
    public final LinearLayout enabledPanel;
    @NonNull
    public final LinearLayout disabledPanel;
    @NonNull
    public final NumericKeypadView keypad;
    /**
     * The unit selector is handed over but no expression writes to it here.
     */
    @NonNull
    public final SimpleSelectorView unitSelector;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    /**
     * Percentage label, written by DiscountPercentObserver when the price changes.
     */
    @NonNull
    public final TextView discountText;
    /**
     * Price label, written by PriceLabelObserver when the rate changes.
     */
    @NonNull
    public final TextView discountPriceText;
    @Bindable
    public Product mProduct;
    /**
     * Price, count and mode are held as LiveData so that the subclass can observe them and rebind
     * when their values change. getPriceValue returns the holder, not the current number.
     */
    @Bindable
    public LiveData<Double> mPriceValue;
    @Bindable
    public LiveData<Integer> mCountValue;
    @Bindable
    public LiveData<Integer> mModeFlag;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter names differ from field names: enablePanel becomes enabledPanel, disablePanel
     * becomes disabledPanel and productNameText becomes nameText. The subclass decides which slot
     * goes into which parameter.
     */
    public DialogOrderingModifyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , Button btnCancel
        , TextView countText
        , TextView priceText
        , LinearLayout enablePanel
        , LinearLayout disablePanel
        , NumericKeypadView keypad
        , SimpleSelectorView unitSelector
        , TextView titleText
        , TextView productNameText
        , TextView discountText
        , TextView discountPriceText
    ) {
        // _localFieldCount sizes the observer slots the parent keeps; the subclass passes one per
        // LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = btnConfirm;
        this.cancelButton = btnCancel;
        this.countText = countText;
        this.priceText = priceText;
        this.enabledPanel = enablePanel;
        this.disabledPanel = disablePanel;
        this.keypad = keypad;
        this.unitSelector = unitSelector;
        this.titleText = titleText;
        this.nameText = productNameText;
        this.discountText = discountText;
        this.discountPriceText = discountPriceText;
    }

    public abstract void setCountValue(@Nullable LiveData<Integer> countValue);

    @Nullable
    public LiveData<Integer> getCountValue() {
        return mCountValue;
    }

    public abstract void setPriceValue(@Nullable LiveData<Double> priceValue);

    @Nullable
    public LiveData<Double> getPriceValue() {
        return mPriceValue;
    }

    /**
     * The Product is a plain reference, not LiveData, so a later change to its contents is not
     * seen until this setter runs again.
     */
    public abstract void setProduct(@Nullable Product Product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    public abstract void setModeFlag(@Nullable LiveData<Integer> modeFlag);

    @Nullable
    public LiveData<Integer> getModeFlag() {
        return mModeFlag;
    }

    /**
     * The returned root is not attached to any parent; the caller adds it, and the caller also
     * sets the variables before anything is shown.
     */
    @androidx.annotation.NonNull
    public static DialogOrderingModifyPriceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<DialogOrderingModifyPriceBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_ordering_modify_price, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
