/*
 * Declares the view fields of the VIP operation management screen and fills them from views that a
 * concrete binding passes in. Each of the five SimpleSwitch views is stored under two names. The
 * save button is looked up from the root by id instead of being passed in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

/**
 * Abstract so that the subclass supplies the views and the binding logic.
 */
public abstract class ActivityVipOperateManageBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardPrimary;
    @NonNull
    public final CardView cardSecondary;
    @NonNull
    public final RecyclerView listFirst;
    @NonNull
    public final RecyclerView listSecond;
    @NonNull
    public final SimpleSwitch switchFirst;
    @NonNull
    public final SimpleSwitch readCardSwitch;
    @NonNull
    public final SimpleSwitch switchSecond;
    @NonNull
    public final SimpleSwitch openCardSwitch;
    @NonNull
    public final SimpleSwitch switchThird;
    @NonNull
    public final SimpleSwitch rechargeSwitch;
    @NonNull
    public final SimpleSwitch switchFourth;
    @NonNull
    public final SimpleSwitch refundCardSwitch;
    @NonNull
    public final SimpleSwitch switchFifth;
    @NonNull
    public final SimpleSwitch destroyCardSwitch;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * The parameter order is a contract with the subclass, which passes its bindings array slots
     * in exactly this order.
     */
    public ActivityVipOperateManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardFirst
        , CardView cardPrimary
        , CardView cardSecondary
        , RecyclerView listFirst
        , RecyclerView listSecond
        , SimpleSwitch switchFirst
        , SimpleSwitch switchSecond
        , SimpleSwitch switchThird
        , SimpleSwitch switchFourth
        , SimpleSwitch switchFifth
        , CustomToolbar toolbar
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        // The permission each switch edits (VipOperateManageActivity's listeners) is the one it shows.
        this.switchFirst = switchFirst;
        // Each alias points to the same view object as its positional name, so a check state,
        // listener or visibility set through openCardSwitch also shows on switchFirst. The pairs
        // are First/open, Second/destroy, Third/read, Fourth/recharge and Fifth/refund.
        this.openCardSwitch = switchFirst;
        this.switchSecond = switchSecond;
        this.destroyCardSwitch = switchSecond;
        this.switchThird = switchThird;
        this.readCardSwitch = switchThird;
        this.switchFourth = switchFourth;
        this.rechargeSwitch = switchFourth;
        this.switchFifth = switchFifth;
        this.refundCardSwitch = switchFifth;
        this.titleView = titleView;
        // Looked up once from the root at construction rather than taken from the bindings array,
        // so the result depends on a view with id tvSave being under that root.
        this.tvSave = _root.findViewById(com.dramelio.recopos.R.id.tvSave);
    }

}
