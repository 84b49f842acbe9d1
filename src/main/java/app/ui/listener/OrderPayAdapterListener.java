/*
 * Handles taps on rows of the order payment list. A tap on a row's delete view removes that
 * payment and refreshes the amount views; a tap on the row body selects it.
 */
package app.ui.listener;

import com.dramelio.recopos.databinding.ItemOrderPayPaymentBinding;
import android.view.View;

import app.check.util.AppUtils;
import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityOrderPayBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class OrderPayAdapterListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public OrderPayAdapterListener(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    public final OrderPayActivity activity;

    @Override
    public void onItemClick(final View view, Object bindingView, final Object item, final int position) {
        ItemOrderPayPaymentBinding row = (ItemOrderPayPaymentBinding) bindingView;
        if (view == row.deleteView) {
            final Payment remPayment = (Payment) activity.paymentAdapter.getItem(position);
            // Removing a payment of type 11 or 3 re-enables the keypad and the amount adapter,
            // then redraws the amounts so they show as enabled.
            if(AppUtils.isNotEmpty(remPayment) && (remPayment.getType() == 11 || remPayment.getType() == 3)){
                ((ActivityOrderPayBinding)(activity.Binding)).keypadView.setItemEnable(true);
                activity.amountAdapter.enabled = true;
                activity.amountAdapter.notifyDataSetChanged();
            }
            // The payment is read before this removal, because afterwards the position refers to a
            // different row.
            activity.paymentAdapter.remove(position);
            activity.refreshAmountViews();
        } else if (view == row.itemLayout) {
            activity.paymentAdapter.selectPosition(position);
        }
    }
}
