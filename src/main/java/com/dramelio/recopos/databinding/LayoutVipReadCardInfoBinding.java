/*
 * Abstract data-binding holder for the member-card info layout, giving callers final references to
 * a scroll container, the card and member detail text views and a read-card control. A subclass
 * finds the views in the inflated layout and passes them to the constructor in positional order,
 * and the constructor stores each one once.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout layout_vip_read_card_info that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class LayoutVipReadCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;

    /**
     * Holds the same instance as scrollView, so hiding or showing it through either field changes
     * one view.
     */
    @NonNull
    public final ScrollView emptyStateView;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvAvailablePoints;

    @NonNull
    public final TextView tvPrincipal;

    @NonNull
    public final TextView tvGiveCash;

    @NonNull
    public final TextView tvConsumeDate;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView btnReadCard;

    /**
     * Arguments are matched only by position. Many neighbouring parameters share the TextView
     * type, so shifting one compiles cleanly but binds the wrong view to a field, such as points
     * shown in the principal slot.
     */
    public LayoutVipReadCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout unused0,
            ConstraintLayout unused1,
            ConstraintLayout unused2,
            ScrollView scrollView,
            TextView tvCardName,
            TextView tvMemberName,
            TextView tvPhoneNumber,
            TextView tvCardNumber,
            TextView tvAvailablePoints,
            TextView tvPrincipal,
            TextView tvGiveCash,
            TextView tvConsumeDate,
            TextView tvStatus,
            TextView btnReadCard,
            TextView unused14,
            TextView unused15,
            TextView unused16,
            TextView unused17,
            TextView unused18,
            TextView unused19,
            TextView unused20,
            TextView unused21,
            View unused22,
            View unused23,
            View unused24,
            View unused25,
            View unused26,
            View unused27,
            View unused28,
            View unused29,
            View unused30) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.emptyStateView = scrollView;
        this.tvCardName = tvCardName;
        this.tvMemberName = tvMemberName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvCardNumber = tvCardNumber;
        this.tvAvailablePoints = tvAvailablePoints;
        this.tvPrincipal = tvPrincipal;
        this.tvGiveCash = tvGiveCash;
        this.tvConsumeDate = tvConsumeDate;
        this.tvStatus = tvStatus;
        this.btnReadCard = btnReadCard;
    }
}
