/*
 * Holds the views of layout item_vip_recharge_payment: a container, icon, amount, label, divider
 * and unit text. There are no bindable variables; a subclass constructor passes all six views once
 * and they stay final.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout item_vip_recharge_payment that its callers use.
  */
public abstract class ItemVipRechargePaymentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView label;

    /**
     * Typed as a plain View rather than a TextView, so callers reach only generic view properties
     * such as visibility.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView unitText;

    public ItemVipRechargePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container,
            ImageView icon,
            TextView amountText,
            TextView label,
            View divider,
            TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.amountText = amountText;
        this.label = label;
        this.divider = divider;
        this.unitText = unitText;
    }

    /**
     * Inflates item_vip_recharge_payment with DataBindingUtil's default component. If attachToRoot
     * is true the result is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemVipRechargePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemVipRechargePaymentBinding>inflateInternal(inflater, R.layout.item_vip_recharge_payment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
