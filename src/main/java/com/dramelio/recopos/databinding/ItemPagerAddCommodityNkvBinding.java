/*
 * Holds typed view references for the add-commodity keypad page: two cards, a container, a numeric
 * keypad and a text label, filled in by a subclass from the inflated tree. inflate inflates
 * item_pager_add_commodity_nkv with the default binding component and casts the result to this
 * type. The class declares no data variables, so callers set the view content through these
 * fields.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public abstract class ItemPagerAddCommodityNkvBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final NumericKeypadView keypad;
    @NonNull
    public final TextView titleText;

    /**
     * The view arguments arrive in the order the subclass reads them from its binding array.
     * _localFieldCount is the number of observed slots the subclass needs.
     */
    public ItemPagerAddCommodityNkvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardFirst, CardView cardThird, CardView cardSecond, ImageView firstImage,
        ImageView secondImage, LinearLayout layoutContainer, NumericKeypadView keypad, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.layoutContainer = layoutContainer;
        this.keypad = keypad;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemPagerAddCommodityNkvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent, as with
        // LayoutInflater.
        return (ItemPagerAddCommodityNkvBinding)ViewDataBinding.inflateInternal(inflater, com.dramelio.recopos.R.layout.item_pager_add_commodity_nkv, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
