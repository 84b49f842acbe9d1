/*
 * Holds six text views of the item_order_settlement_tax layout, named amountText, nameText,
 * taxAmount, taxName, tvTax and tvTaxAmount. A subclass constructor supplies them in that order
 * and each reference is final. There is no inflate method, so this class alone never builds the
 * binding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_order_settlement_tax that its callers use.
  */
public abstract class ItemOrderSettlementTaxBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView taxAmount;

    @NonNull
    public final TextView taxName;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvTaxAmount;

    /**
     * Arguments are assigned by position, so swapped views would land in the wrong fields.
     */
    public ItemOrderSettlementTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText,
            TextView nameText,
            TextView taxAmount,
            TextView taxName,
            TextView tvTax,
            TextView tvTaxAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.nameText = nameText;
        this.taxAmount = taxAmount;
        this.taxName = taxName;
        this.tvTax = tvTax;
        this.tvTaxAmount = tvTaxAmount;
    }
}
