/*
 * Shows payment methods by name as clickable options and picks which one counts as the default.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderPayOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.OrderPayOptionClickListener;

public class OrderPayOptionAdapter extends BaseRecyclerViewAdapter {

    public OrderPayOptionAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemOrderPayOptionBinding viewBinding = (ItemOrderPayOptionBinding) binding;
        Payment payment = (Payment) item;
        viewBinding.optionView.setText(payment.getName());
        // Each option's click handler receives this adapter, the row binding, the payment and its
        // position.
        viewBinding.optionView.setOnClickListener(new OrderPayOptionClickListener(this, viewBinding, payment, position));
    }

    /**
     * Returns the first payment whose isDefault is 1, or else the first item, or null for an empty
     * list. For example, items A(0), B(1), C(1) give B.
     */
    public Payment getDefaultPayment() {
        if (items.size() > 0) {
            for (Object obj : items) {
                Payment payment = (Payment) obj;
                if (payment.getIsDefault() == 1) {
                    return payment;
                }
            }
            return (Payment) getItem(0);
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_pay_option;
    }

}
