/*
 * Shows a list of amount strings as buttons, each wired to an OrderPayAmountClickListener that
 * carries its amount and position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderPayAmountBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.OrderPayAmountClickListener;

public class OrderPayAmountAdapter extends BaseRecyclerViewAdapter {

    /**
     * Applied to each amount button when it binds, so a change shows only on rows bound
     * afterwards.
     */
    public boolean enabled = true;

    public OrderPayAmountAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemOrderPayAmountBinding viewBinding = (ItemOrderPayAmountBinding) binding;
        // Items must be Strings; any other item type fails this cast.
        String amount = (String) item;
        viewBinding.amountView.setText(amount);
        viewBinding.amountView.setEnabled(enabled);
        viewBinding.amountView.setOnClickListener(new OrderPayAmountClickListener(this, viewBinding, amount, position));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_pay_amount;
    }

}
