/*
 * Relays a click on a deposit-payment row to the adapter's itemClickListener, handing over the row
 * binding, the Payment and the position fixed at construction; when no itemClickListener is set
 * the click is ignored.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemBookDepositPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;

public class BookDepositPayPaymentClickListener implements View.OnClickListener {

    public final BookDepositPayPaymentAdapter adapter;

    public final ItemBookDepositPayPaymentBinding binding;

    public final Payment payment;

    public final int position;


    public BookDepositPayPaymentClickListener(BookDepositPayPaymentAdapter adapter, ItemBookDepositPayPaymentBinding binding, Payment payment, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.payment = payment;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // The adapter's field is read on each click, so a listener assigned after the row was
        // bound still receives the click.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, binding, payment, position);
        }
    }

}
