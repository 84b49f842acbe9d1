/*
 * Declares the binding of a member card detail screen: an image, a name text, a container, a
 * record list and fifteen nested bindings of an included item layout, one per card attribute such
 * as number, balance, level and expiry. It has no bindable variables; the constructor stores the
 * references passed in by a subclass, so callers reach each attribute row's own views through its
 * nested binding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityVipCardDetailInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardAddressItem;
    /**
     * Each LayoutVipCardDetailInfoItemBinding field is the binding of an included layout, so the
     * row's text views are set through that object rather than through this class.
     */
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardBalanceItem;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardBirthdayItem;
    @NonNull
    public final ImageView cardImage;
    /**
     * Container that holds the attribute item rows.
     */
    @NonNull
    public final LinearLayout cardInfoContainer;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardOtherItem;
    @NonNull
    public final TextView cardNameText;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardNumberItem;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardCreateDateItem;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardEmailItem;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardExpireItem;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardGenderItem;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardLevelItem;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardPhoneItem;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardStatusItem;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardRemarkItem;
    @NonNull
    public final LayoutVipCardDetailInfoItemBinding cardPointsItem;
    /**
     * RecyclerView for the card's record entries; its adapter is set outside this class.
     */
    @NonNull
    public final RecyclerView recordList;

    /**
     * The parameter order differs from the field order, so callers must pass views in this
     * parameter sequence; each value is assigned to the field of the same name.
     */
    public ActivityVipCardDetailInfoBinding(
        java.lang.Object bindingComponent,
        View root,
        int localFieldCount,
        LayoutVipCardDetailInfoItemBinding cardAddressItem,
        LayoutVipCardDetailInfoItemBinding cardBalanceItem,
        LayoutVipCardDetailInfoItemBinding cardBirthdayItem,
        LayoutVipCardDetailInfoItemBinding cardOtherItem,
        LayoutVipCardDetailInfoItemBinding cardNumberItem,
        LayoutVipCardDetailInfoItemBinding cardCreateDateItem,
        LayoutVipCardDetailInfoItemBinding cardEmailItem,
        ImageView cardImage,
        LinearLayout cardInfoContainer,
        LayoutVipCardDetailInfoItemBinding cardExpireItem,
        LayoutVipCardDetailInfoItemBinding cardGenderItem,
        LayoutVipCardDetailInfoItemBinding cardLevelItem,
        LayoutVipCardDetailInfoItemBinding cardPhoneItem,
        LayoutVipCardDetailInfoItemBinding cardStatusItem,
        LayoutVipCardDetailInfoItemBinding cardRemarkItem,
        RecyclerView recordList,
        LayoutVipCardDetailInfoItemBinding cardPointsItem,
        CustomToolbar toolbar,
        TextView cardNameText
    ) {
        // localFieldCount is handed to ViewDataBinding as the number of observed fields before the
        // views are stored.
        super(bindingComponent, root, localFieldCount);
        this.cardAddressItem = cardAddressItem;
        this.cardBalanceItem = cardBalanceItem;
        this.cardBirthdayItem = cardBirthdayItem;
        this.cardOtherItem = cardOtherItem;
        this.cardNumberItem = cardNumberItem;
        this.cardCreateDateItem = cardCreateDateItem;
        this.cardEmailItem = cardEmailItem;
        this.cardImage = cardImage;
        this.cardInfoContainer = cardInfoContainer;
        this.cardExpireItem = cardExpireItem;
        this.cardGenderItem = cardGenderItem;
        this.cardLevelItem = cardLevelItem;
        this.cardPhoneItem = cardPhoneItem;
        this.cardStatusItem = cardStatusItem;
        this.cardRemarkItem = cardRemarkItem;
        this.recordList = recordList;
        this.cardPointsItem = cardPointsItem;
        this.cardNameText = cardNameText;
    }
}
