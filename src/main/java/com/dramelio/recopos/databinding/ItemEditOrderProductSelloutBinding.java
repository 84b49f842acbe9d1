/*
 * Declares the binding for a sellout quantity row. It has a divider, a NumberEditText for the
 * quantity, minus and plus buttons each made of a container and an icon, and a price label.
 * etSelloutCount is a second name for quantityInput. The static inflate builds the row from
 * item_edit_order_product_sellout with the default binding component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public abstract class ItemEditOrderProductSelloutBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final NumberEditText quantityInput;
    @NonNull
    public final NumberEditText etSelloutCount;

    @NonNull
    public final FrameLayout minusContainer;

    @NonNull
    public final FrameLayout plusContainer;

    @NonNull
    public final ImageView minusIcon;

    @NonNull
    public final ImageView plusIcon;

    @NonNull
    public final TextView priceText;

    /**
     * Arguments arrive in a fixed order that the implementing class must match slot by slot.
     */
    public ItemEditOrderProductSelloutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , NumberEditText quantityInput
        , FrameLayout minusContainer
        , FrameLayout plusContainer
        , ImageView minusIcon
        , ImageView plusIcon
        , TextView priceText
        , TextView quantityText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.quantityInput = quantityInput;
        // Aliases quantityInput: both fields name one NumberEditText, so listeners or text set
        // through either apply to it.
        this.etSelloutCount = quantityInput;
        this.minusContainer = minusContainer;
        this.plusContainer = plusContainer;
        this.minusIcon = minusIcon;
        this.plusIcon = plusIcon;
        this.priceText = priceText;
    }

    @NonNull
    public static ItemEditOrderProductSelloutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemEditOrderProductSelloutBinding>inflateInternal(inflater, R.layout.item_edit_order_product_sellout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
