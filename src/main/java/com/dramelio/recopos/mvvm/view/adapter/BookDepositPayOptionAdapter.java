/*
 * Reuses the order pay option list for the booking deposit screens, changing only the row layout
 * and how a row is bound. Each row shows its payment's name and gets a click listener that is
 * given this adapter, the row binding, the payment and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemBookDepositPayOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import app.ui.listener2.BookDepositPayOptionClickListener;

/**
 * Payment options of the booking deposit screens, one label per payment. getDefaultPayment comes
 * from the order pay options.
 */
public class BookDepositPayOptionAdapter extends OrderPayOptionAdapter {
    public BookDepositPayOptionAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        // The cast holds only while getLayoutResId returns the layout that generates this binding
        // class. Changing one without the other throws ClassCastException.
        ItemBookDepositPayOptionBinding viewBinding = (ItemBookDepositPayOptionBinding) binding;
        Payment payment = (Payment) item;
        // Only the name is shown. The label itself, not the whole row, takes the click.
        viewBinding.labelText.setText(payment.getName());
        viewBinding.labelText.setOnClickListener(new BookDepositPayOptionClickListener(this, viewBinding, payment, position));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_book_deposit_pay_option;
    }
}
