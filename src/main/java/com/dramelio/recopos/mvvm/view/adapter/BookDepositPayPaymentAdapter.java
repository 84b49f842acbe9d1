package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemBookDepositPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import app.bean.util.PosHelper;
import app.ui.listener2.BookDepositPayPaymentClickListener;
import app.ui.listener2.BookDepositPayPaymentItemClickListener;

/**
 * Payments entered on the booking deposit screens. Selection, adding by name and removal work as
 * in the order pay list; the row marks its selection through the container's selected state.
 */
public class BookDepositPayPaymentAdapter extends OrderPayPaymentAdapter {
    public BookDepositPayPaymentAdapter(Context context) {
        super(context, true);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemBookDepositPayPaymentBinding viewBinding = (ItemBookDepositPayPaymentBinding) binding;
        Payment payment = (Payment) item;
        viewBinding.container.setSelected(selectedStates.get(position));
        viewBinding.titleText.setText(payment.getName());
        viewBinding.amountText.setText(PosHelper.formatAmount(payment.isForeignCurrency() ? payment.getCurrencyAmount() : payment.getValue(), editable));
        viewBinding.container.setOnClickListener(new BookDepositPayPaymentClickListener(this, viewBinding, payment, position));
        viewBinding.iconImage.setOnClickListener(new BookDepositPayPaymentItemClickListener(this, viewBinding, payment, position));
    }

    /**
     * Selects the row already holding a payment of the same name, or adds the payment (which
     * selects the new row).
     */
    public void selectPayment(Payment payment) {
        for (int i = 0; i < items.size(); i++) {
            if (((Payment) items.get(i)).getName().equals(payment.getName())) {
                selectPosition(i);
                return;
            }
        }
        addPayment(payment);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_book_deposit_pay_payment;
    }
}
