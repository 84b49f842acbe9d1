/*
 * Exposes the views of layout activity_vip_recharge as final fields: a back image, four included
 * info sections, three RecyclerViews, a numeric keypad, an agreement checkbox and a confirm text.
 * The subclass looks each view up in the inflated tree and passes all of them through the
 * constructor in one fixed order. The fields copy the arguments one for one, and none of them is
 * changed after construction.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.databinding.LayoutVipRechargeInfoBinding;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout activity_vip_recharge that its callers use.
  */
public abstract class ActivityVipRechargeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    /**
     * Each of the four info fields holds the whole binding of an included layout, not a single
     * view, so the views inside a section are reached through that binding.
     */
    @NonNull
    public final LayoutVipRechargeInfoBinding firstInfo;

    @NonNull
    public final LayoutVipRechargeInfoBinding secondInfo;

    @NonNull
    public final LayoutVipRechargeInfoBinding thirdInfo;

    @NonNull
    public final LayoutVipRechargeInfoBinding fourthInfo;

    @NonNull
    public final RecyclerView memberInfoRecyclerView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final NumericKeypadView tvRechargeAmount;

    @NonNull
    public final CheckBox vipRechargeAgreement;

    @NonNull
    public final TextView tvConfirmPayment;

    /**
     * The arguments must come in the order the subclass's slot casts produce. Several arguments
     * share a type, such as the four info bindings or the three RecyclerViews, so reordering them
     * would swap which field holds which view without any compile error.
     */
    public ActivityVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            LayoutVipRechargeInfoBinding firstInfo,
            LayoutVipRechargeInfoBinding secondInfo,
            LayoutVipRechargeInfoBinding thirdInfo,
            LayoutVipRechargeInfoBinding fourthInfo,
            RecyclerView memberInfoRecyclerView,
            RecyclerView firstRecyclerView,
            RecyclerView secondRecyclerView,
            NumericKeypadView tvRechargeAmount,
            CheckBox vipRechargeAgreement,
            TextView tvConfirmPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.thirdInfo = thirdInfo;
        this.fourthInfo = fourthInfo;
        this.memberInfoRecyclerView = memberInfoRecyclerView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.tvRechargeAmount = tvRechargeAmount;
        this.vipRechargeAgreement = vipRechargeAgreement;
        this.tvConfirmPayment = tvConfirmPayment;
    }
}
