/*
 * Passes a click on a deposit-payment item to the adapter's itemClickListener together with the
 * item's binding, Payment and position, and does nothing while that listener is null.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemBookDepositPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;

public class BookDepositPayPaymentItemClickListener implements View.OnClickListener {

    public final BookDepositPayPaymentAdapter adapter;

    public final ItemBookDepositPayPaymentBinding binding;

    public final Payment payment;

    public final int position;


    /**
     * All four values are captured once, and onClick reports exactly these whatever the row
     * displays later.
     */
    public BookDepositPayPaymentItemClickListener(BookDepositPayPaymentAdapter adapter, ItemBookDepositPayPaymentBinding binding, Payment payment, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.payment = payment;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, binding, payment, position);
        }
    }

}
