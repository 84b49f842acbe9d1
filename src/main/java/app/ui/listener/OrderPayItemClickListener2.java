/*
 * Adds a tapped payment option to the order pay screen's payment list. If the list starts with a
 * payment of type 11 or 3, the keypad and amount options are re-enabled and the list is emptied
 * first. A cash payment then takes the place of the first existing cash entry, and amounts and
 * options are refreshed.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderPayOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class OrderPayItemClickListener2 implements BaseRecyclerViewAdapter.ItemClickListener {
    public final OrderPayActivity activity;

    public OrderPayItemClickListener2(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object holder, Object item, int position) {
        ItemOrderPayOptionBinding binding = (ItemOrderPayOptionBinding) holder;
        Payment payment = (Payment) item;
        OrderPayActivity instance = activity;
        List<Payment> payments = instance.paymentAdapter.items;
        // Only the first entry's type is checked; e.g. a list starting with type 3 is wiped before
        // the new payment is added, whatever else it holds.
        if (AppUtils.isNotEmpty(payments) && (payments.get(0).getType() == 11 || payments.get(0).getType() == 3)) {
            instance.Binding.keypadView.setItemEnable(true);
            instance.amountAdapter.enabled = true;
            instance.amountAdapter.notifyDataSetChanged();
            // payments is the adapter's own items list, so clearing it changes the adapter
            // directly.
            payments.clear();
        }
        if (payment.isCashPay()) {
            // indexOfFirst returns -1 when no cash payment is present, and then the new payment is
            // simply added.
            int index = CollectionsKt.indexOfFirst(payments, new Function1<Payment, Boolean>() {
                @Override
                public Boolean invoke(Payment payment) {
                    return payment.isCashPay();
                }
            });
            if (index != -1) {
                payments.remove(index);
                instance.paymentAdapter.notifyItemChanged(index);
            }
        }
        instance.paymentAdapter.addPayment(payment);
        // refreshAmountViews and updateAmountOptions run after addPayment, so both read the
        // updated list.
        instance.refreshAmountViews();
        instance.updateAmountOptions();

    }
}
