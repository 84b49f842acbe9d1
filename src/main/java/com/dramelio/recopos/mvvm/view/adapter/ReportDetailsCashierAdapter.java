/*
 * Renders one settlement card per order. The card shows a numbered title and the settlement sum
 * less tip payments. It also has a nested list of non-tip payments with the cash payment added
 * last. The settled amount appears only when the first payment's settlement status is 1, and the
 * change is always shown. The invoice status appears only for es-MX orders whose type is not 5.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailsCashierBinding;
import com.dramelio.recopos.databinding.ItemReportDetailsPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.ui.listener2.PaymentNonTipsPredicate;
import app.ui.listener2.PaymentTipsPredicate2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailsCashierAdapter extends BaseRecyclerViewAdapter {
    public ReportDetailsCashierAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {

        ItemReportDetailsCashierBinding detailsCashierBinding = (ItemReportDetailsCashierBinding) binding;

        OrderDto orderDto = (OrderDto) item;

        // Payments are split into non-tip and tip lists by two predicates. Null payments give two
        // empty lists, so the sum below subtracts nothing.
        List<Payment> otherMoneyList = orderDto.getPayments() != null ? CollectionsKt.filter(orderDto.getPayments(), PaymentNonTipsPredicate.INSTANCE) : new ArrayList<>();

        List<Payment> tipMoneyList = orderDto.getPayments() != null ? CollectionsKt.filter(orderDto.getPayments(), PaymentTipsPredicate2.INSTANCE) : new ArrayList<>();

        String prefix = context.getResources().getString(R.string.activity_report_details_check_out);
        // Numbering is one-based. Position 0 shows "<check out label>-1".
        int pos = position + 1;
        String title = prefix +"-"+pos;
        detailsCashierBinding.titleView.setText(title);

        // Example: a settlement sum of 50.00 with tip payments of 5.00 and 2.00 shows 43.00. An
        // empty tip list subtracts 0.0.
        detailsCashierBinding.amountView.setText(PosHelper.formatPrice(orderDto.getSettlementSum() - (AppUtils.isNotEmpty(tipMoneyList)?CollectionsKt.sumByDouble(tipMoneyList,Payment::getValue):0.0)));

        if (orderDto.getPayments()!= null) {

            detailsCashierBinding.paymentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            detailsCashierBinding.paymentRecyclerView.setNestedScrollingEnabled(false);
            BaseRecyclerViewAdapter<Payment, ItemReportDetailsPaymentBinding> paymentAdapter = new ReportDetailsPaymentAdapter(context, Gravity.START);
            detailsCashierBinding.paymentRecyclerView.setAdapter(paymentAdapter);
            detailsCashierBinding.paymentRecyclerView.setItemAnimator(null);
            // The cash payment found by PosHelper is appended after the filtered non-tip payments,
            // so it is listed last.
            Payment cashPayment = PosHelper.findCashPayment(orderDto.getPayments());
            if (cashPayment != null) {
                otherMoneyList.add(cashPayment);
            }
            paymentAdapter.setItems(otherMoneyList);

        } else {
            // Removing the adapter keeps a recycled card from showing the previous order's
            // payments.
            detailsCashierBinding.paymentRecyclerView.setAdapter(null);
        }
        // The settled row depends on the first payment only. It is shown when that payment exists
        // and its settlementStatus is 1, and hidden otherwise.
        Payment changeSum = orderDto.getPayments() != null ? PosHelper.findFirstPayment(orderDto.getPayments()) : null;
        if (AppUtils.isNotEmpty(changeSum)&& changeSum.getSettlementStatus()==1) {
            detailsCashierBinding.settledLayout.setVisibility(View.VISIBLE);
            detailsCashierBinding.settledAmountView.setText(PosHelper.formatPrice(changeSum.getValue()));
        }else {
            detailsCashierBinding.settledLayout.setVisibility(View.GONE);
        }
        // The change amount is written on every bind, whether or not the settled row is shown.
        detailsCashierBinding.changeView.setText(PosHelper.formatPrice(orderDto.getChangeSum()));
        // The invoice row needs both the es-MX locale and an order type other than 5. In all other
        // cases it is hidden, so a recycled card never keeps it.
        if (LanguageCountry.isEsMx() &&orderDto.getType()!=5){
            detailsCashierBinding.invoiceLayout.setVisibility(View.VISIBLE);
            detailsCashierBinding.invoiceStatusView.setText(orderDto.getInvoiceStatusStringId());
            detailsCashierBinding.invoiceStatusView.setTextColor(orderDto.getInvoiceStatusColorId());
        }else {
            detailsCashierBinding.invoiceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_details_cashier;
    }


}
