/*
 * Declares the views and the bindable Product for the edit-order-product dialog. A generated
 * subclass passes in the views found in the layout and implements setProduct to store the product
 * and schedule a rebind. getProduct returns whatever was last stored, which is null until
 * setProduct runs.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public abstract class DialogEditOrderProductPacketBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final NumberEditText quantityInput;

    @NonNull
    public final NumberEditText priceInput;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView title;
    /**
     * Assigned the same view as title, so headerText and title are two names for one TextView.
     */
    @NonNull
    public final TextView headerText;

    /**
     * Written by the subclass's setProduct and read once per binding pass; changes made inside the
     * Product afterwards are not watched.
     */
    @Bindable
    public Product mProduct;

    public DialogEditOrderProductPacketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button leftButton, Button rightButton, NumberEditText quantityInput, NumberEditText priceInput
        , ImageView leftIcon, ImageView rightIcon, View spaceV, LinearLayout inputView, TextView priceLabel
        , TextView productName, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.priceLabel = priceLabel;
        this.productName = productName;
        this.title = title;
        this.headerText = title;
    }
    /**
     * Implementations must store the product in mProduct so getProduct and the binding pass see
     * it.
     */
    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    public static final int defaultValue = 0;
}
