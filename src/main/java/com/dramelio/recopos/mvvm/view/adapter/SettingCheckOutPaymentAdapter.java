/*
 * Lists payment methods, with each row showing the payment's name and a switch that is on when
 * getIsEnable() returns 1. The switch is set from the data first, and then a
 * SettingCheckOutPaymentCheckListener for this payment and position is attached. Later toggles are
 * forwarded to that listener with a null view.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingCheckOutPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SettingCheckOutPaymentCheckListener;

public class SettingCheckOutPaymentAdapter extends BaseRecyclerViewAdapter {
    public SettingCheckOutPaymentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_check_out_payment;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingCheckOutPaymentBinding itemBinding = (ItemSettingCheckOutPaymentBinding) binding;
        Payment payment = (Payment) item;
        itemBinding.textView.setText(payment.getName());
        // Rows are recycled, so the previous row's listener is dropped before the switch is set.
        itemBinding.switchButton.checkedListeners.clear();
        // Any value other than 1, such as 0 or 2, shows the switch off.
        if (payment.getIsEnable() == 1) {
            itemBinding.switchButton.setChecked(true);
        } else {
            itemBinding.switchButton.setChecked(false);
        }
        // A new listener is built on each bind so that it captures this row's payment and
        // position.
        SettingCheckOutPaymentCheckListener checkListener = new SettingCheckOutPaymentCheckListener(this,payment,position, itemBinding);
        // Added only after setChecked, so restoring the state from data does not reach the
        // listener; only later user toggles do.
        itemBinding.switchButton.addOnCheckedChangeListener((view, checked) -> checkListener.onCheckedChanged(null, checked));
    }
}
