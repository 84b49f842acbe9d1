/*
 * UI-thread step that pushes the rows prepared by OrderSummaryBuilder into the item and charge
 * adapters, hides the coupon section, and fills the total and payment texts from the order. The
 * payment line has one wording for a single payment, another for several, and is empty when there
 * are none.
 */
package app.secondscreen.presentation;

import android.widget.TextView;
import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.PresentationSecondScreenBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.check.util.AppUtils;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SettlementUpdateTask implements Runnable {
    public final SecondScreenPresentation presentation;
    public final OrderDto order;

    public SettlementUpdateTask(SecondScreenPresentation view, OrderDto order) {
        this.presentation = view;
        this.order = order;
    }

    @Override
    public final void run() {
        SecondScreenPresentation view = this.presentation;
        OrderDto order = this.order;
        // These lists were freshly created for this build, so submitting them never hands an
        // adapter the same list object it already holds.
        view.itemAdapter.submitList((List) view.itemRows);
        view.chargeAdapter.submitList((List) view.chargeRows);
        com.dramelio.recopos.databinding.PresentationSecondScreenBinding binding = (com.dramelio.recopos.databinding.PresentationSecondScreenBinding) view.binding;
        // The coupon title and list are always hidden on each update.
        binding.couponTitle.setVisibility(View.GONE);
        binding.couponList.setVisibility(View.GONE);
        // The label, a colon and a line break come before the formatted settlement sum.
        binding.totalText.setText(AppHelper.getStringById(R.string.total2) + ":\n" + PosHelper.formatCurrencyPlain(order.getSettlementSum()));
        TextView paymentView = binding.paymentText;
        List payments = order.getPayments();
        String text;
        if (AppUtils.isNotEmpty(payments)) {
            // total paid over all payments
            double paid = CollectionsKt.sumByDouble(payments, Payment::getValue);
            // The first payment's name is shown in both wordings.
            Payment payment = (Payment) payments.get(0);
            // With one payment of 50, the message gets "name:" plus 50 formatted, and the order's
            // change. With payments of 20 and 30, it gets the first name, "2" and 50 formatted,
            // and the change.
            text = payments.size() == 1
                    ? String.format(AppHelper.getStringById(R.string.second_screen_pay_one_total_msg), payment.getName() + ":" + PosHelper.formatPrice(paid),
                    PosHelper.formatPrice(order.getChangeSum()))
                    : String.format(AppHelper.getStringById(R.string.second_screen_pay_more_than_one_total_msg), payment.getName(), String.valueOf(payments.size()),
                    PosHelper.formatPrice(paid), PosHelper.formatPrice(order.getChangeSum()));
        } else {
            // An empty text clears any payment line left over from an earlier order.
            text = "";
        }
        paymentView.setText(text);
    }
}
