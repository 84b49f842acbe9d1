/*
 * Handles row clicks in the quick-refund payment list. Delete removes the row from the activity's
 * paymentAdapter and writes the adapter's new total into the view model's alreadySelectAmount. A
 * tap on the select area only moves the adapter's selection. It reads the activity's adapter,
 * keypad and view model, so it must be built with the activity that owns the list.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.check.util.AppUtils;
import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.QuickOrderRefundActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

/**
 * Handles clicks inside a row of the quick-refund payment list; clicks on any view other than the
 * row's delete view or its select area are ignored.
 */
public final class QuickRefundItemListener implements BaseRecyclerViewAdapter.ItemClickListener<ItemOrderPayPaymentBinding, Payment> {
    public final QuickOrderRefundActivity activity;

    @Override
    public final void onItemClick(View view, ItemOrderPayPaymentBinding binding, Payment data, int position) {
        QuickOrderRefundActivity activity = this.activity;
        switch (view.getId()) {
            case R.id.deleteView:
                OrderPayPaymentAdapter adapter = activity.paymentAdapter;
                // The item is fetched before remove() so that position still points at the row
                // being deleted.
                Payment item = (Payment) adapter.getItem(position);
                if (AppUtils.isNotEmpty(item)) {
                    // Deleting a payment of type 11 or 3 re-enables the keypad item. Other types
                    // leave the keypad unchanged.
                    if ((item.getType() == 11) || (item.getType() == 3)) {
                        activity.Binding.keypad.setItemEnable(true);
                    }
                }
                OrderPayPaymentAdapter orderAdapter = activity.paymentAdapter;
                orderAdapter.remove(position);
                MutableLiveData<Double> paymentTotal = activity.getViewModel().alreadySelectAmount;
                OrderPayPaymentAdapter orderPayPaymentAdapter = activity.paymentAdapter;
                // The total is read from the adapter after the removal, so the LiveData reflects
                // only the remaining rows.
                paymentTotal.setValue(orderPayPaymentAdapter.getTotalValue());
                break;
            case R.id.twoKeyLayout:
                OrderPayPaymentAdapter paymentAdapter = activity.paymentAdapter;
                // Changes only the adapter's selection; the view model is not updated.
                paymentAdapter.selectPosition(position);
                break;
        }
    }

    public QuickRefundItemListener(QuickOrderRefundActivity activity) {
        this.activity = activity;
    }
}
