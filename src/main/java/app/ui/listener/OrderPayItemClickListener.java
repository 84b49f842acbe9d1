/*
 * Reacts to a tap on a payment option in the order pay screen. Unless the payment list already
 * starts with a type 3 or type 11 payment, it replaces every payment with the tapped one and sets
 * its value to the full order sum. In that case it also disables the numeric keypad and the preset
 * amount buttons. In every case the amount views and amount options are then refreshed.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderPayOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayAmountAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;

import java.util.List;

public final class OrderPayItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final OrderPayActivity activity;

    public OrderPayItemClickListener(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override
    public final void onItemClick(View view, Object obj, Object obj2, int i2) {
        ItemOrderPayOptionBinding itemOrderPayOptionBinding = (ItemOrderPayOptionBinding) obj;
        Payment payment = (Payment) obj2;
        OrderPayActivity orderPayActivity = this.activity;
        List<Payment> listItems = orderPayActivity.paymentAdapter.items;
        // A first payment of type 3 or 11 is kept; otherwise it is replaced by the clicked one
        if (!AppUtils.isNotEmpty(listItems)
                || listItems.get(0).getType() != 3 && listItems.get(0).getType() != 11) {
            orderPayActivity.paymentAdapter.clear();
            // The tapped payment alone covers orderSum, so manual entry is switched off in the
            // next steps.
            payment.setValue(orderPayActivity.orderSum);
            orderPayActivity.paymentAdapter.addPayment(payment);
            orderPayActivity.Binding.keypadView.setItemEnable(false);
            OrderPayAmountAdapter amountAdapter = orderPayActivity.amountAdapter;
            amountAdapter.enabled = false;
            // notifyDataSetChanged redraws every amount button so the cleared enabled flag shows
            // on all of them.
            amountAdapter.notifyDataSetChanged();
        }
        // These refreshes run even when the tap changed nothing, so the totals are redrawn in
        // either branch.
        orderPayActivity.refreshAmountViews();
        orderPayActivity.updateAmountOptions();
    }
}
