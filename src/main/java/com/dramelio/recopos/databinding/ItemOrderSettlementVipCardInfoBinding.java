/*
 * Declares the key/value pair that a VIP card info row shows, and the setter that a concrete
 * binding implements.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_order_settlement_vip_card_info that its callers use.
  */
public abstract class ItemOrderSettlementVipCardInfoBinding extends ViewDataBinding {
    /**
     * Written through setItem, which also schedules the rebind; getItem returns this same
     * reference.
     */
    @Bindable
    public Pair<String,String> mItem;

    public ItemOrderSettlementVipCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Pair<String,String> item);

    @Nullable
    public Pair<String,String> getItem() {
        return mItem;
    }
}
