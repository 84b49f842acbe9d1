/*
 * Forwards a click on one pay-option row to the item click listener that the adapter holds at
 * click time. It passes along the row's binding, its Payment and the position captured when the
 * listener was built. If the adapter has no listener, nothing happens.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemBookDepositPayOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayOptionAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class BookDepositPayOptionClickListener implements View.OnClickListener {
    public final BookDepositPayOptionAdapter adapter;

    public final ItemBookDepositPayOptionBinding binding;

    public final Payment payment;

    /**
     * The position is fixed at construction, so it is the row index at bind time and is not
     * re-read on click.
     */
    public final int position;

    public BookDepositPayOptionClickListener(BookDepositPayOptionAdapter bookDepositPayOptionAdapter, ItemBookDepositPayOptionBinding itemBookDepositPayOptionBinding, Payment payment, int position) {
        this.adapter = bookDepositPayOptionAdapter;
        this.binding = itemBookDepositPayOptionBinding;
        this.payment = payment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BaseRecyclerViewAdapter.ItemClickListener<ItemBookDepositPayOptionBinding, Payment> itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, this.binding, this.payment, this.position);
        }
    }
}
