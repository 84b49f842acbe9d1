/*
 * Holds the views of the shop-table settlement screen and a bindable
 * ShopTableOrderSettlementViewModel. The constructor receives thirty-two views by position and
 * keeps thirteen of them. The rest are placeholders named by their index, which hold the slots
 * that the stored views' positions depend on. No setter or getter for the view model is declared
 * here, so callers reach mViewModel as a public field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableOrderSettlementViewModel;

/**
  * Views and variables of layout activity_order_settlement_for_shop_table that its callers use.
  */
public abstract class ActivityOrderSettlementForShopTableBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final LinearLayout surchargeLayout;

    @NonNull
    public final LinearLayout serviceOptionsLayout;

    @NonNull
    public final LinearLayout tipOptionsLayout;

    @NonNull
    public final RelativeLayout tipLayout;

    @NonNull
    public final RelativeLayout discountNameLayout;

    @NonNull
    public final TextView subtotalText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView tipAmountText;

    @NonNull
    public final TextView tipNameText;

    @NonNull
    public final TextView taxAmountText;

    @NonNull
    public final TextView discountAmountText;

    @NonNull
    public final TextView discountNameText;

    @Bindable
    public ShopTableOrderSettlementViewModel mViewModel;

    /**
     * The number in each unusedN name matches its zero-based position among the view arguments,
     * for example unused21 sits just before subtotalText at index 22. Inserting a parameter shifts
     * every later index.
     */
    public ActivityOrderSettlementForShopTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView unused0,
            TextView unused1,
            LinearLayout unused2,
            LinearLayout discountLayout,
            LinearLayout surchargeLayout,
            LinearLayout serviceOptionsLayout,
            LinearLayout tipOptionsLayout,
            LinearLayout unused7,
            TextView unused8,
            RelativeLayout unused9,
            RelativeLayout unused10,
            RelativeLayout tipLayout,
            RelativeLayout unused12,
            RelativeLayout discountNameLayout,
            RecyclerView unused14,
            RecyclerView unused15,
            RecyclerView unused16,
            RecyclerView unused17,
            RecyclerView unused18,
            RecyclerView unused19,
            RecyclerView unused20,
            TextView unused21,
            TextView subtotalText,
            TextView unused23,
            TextView totalText,
            TextView unused25,
            TextView tipAmountText,
            TextView unused27,
            TextView tipNameText,
            TextView taxAmountText,
            TextView discountAmountText,
            TextView discountNameText) {
        // Runs before any field assignment, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.discountLayout = discountLayout;
        this.surchargeLayout = surchargeLayout;
        this.serviceOptionsLayout = serviceOptionsLayout;
        this.tipOptionsLayout = tipOptionsLayout;
        this.tipLayout = tipLayout;
        this.discountNameLayout = discountNameLayout;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
        this.tipAmountText = tipAmountText;
        this.tipNameText = tipNameText;
        this.taxAmountText = taxAmountText;
        this.discountAmountText = discountAmountText;
        this.discountNameText = discountNameText;
    }
}
