/*
 * Gives callers the eleven views of one product row in the item_order_settlement_product layout.
 * These are the name, spec, option info, count, unit price and total price text views, the bargain
 * and single-discount text tags, and three TagBar tags for buy-gift, give and member price. A
 * subclass constructor supplies them in parameter order.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.TagBar;

/**
  * Views and variables of layout item_order_settlement_product that its callers use.
  */
public abstract class ItemOrderSettlementProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView bargainTag;

    /**
     * buyGiftTag, giveTag and memberPriceTag are TagBar widgets, while bargainTag and
     * singleDiscountTag are plain TextViews.
     */
    @NonNull
    public final TagBar buyGiftTag;

    @NonNull
    public final TagBar giveTag;

    @NonNull
    public final TextView itemCount;

    @NonNull
    public final TagBar memberPriceTag;

    @NonNull
    public final TextView optionInfo;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productSpec;

    @NonNull
    public final TextView singleDiscountTag;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView unitPrice;

    /**
     * Parameters follow the alphabetical order of the field names, and views are assigned by
     * position, so a subclass must pass them in exactly this order.
     */
    public ItemOrderSettlementProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bargainTag,
            TagBar buyGiftTag,
            TagBar giveTag,
            TextView itemCount,
            TagBar memberPriceTag,
            TextView optionInfo,
            TextView productName,
            TextView productSpec,
            TextView singleDiscountTag,
            TextView totalPrice,
            TextView unitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bargainTag = bargainTag;
        this.buyGiftTag = buyGiftTag;
        this.giveTag = giveTag;
        this.itemCount = itemCount;
        this.memberPriceTag = memberPriceTag;
        this.optionInfo = optionInfo;
        this.productName = productName;
        this.productSpec = productSpec;
        this.singleDiscountTag = singleDiscountTag;
        this.totalPrice = totalPrice;
        this.unitPrice = unitPrice;
    }
}
