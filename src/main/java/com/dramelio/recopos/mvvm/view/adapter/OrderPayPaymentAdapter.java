/*
 * Holds the payments chosen for an order, one row each, and tracks a single selected row in two
 * places: the selectedStates flags, index-aligned with items, and selectedPosition. addPayment,
 * remove and selectPosition keep those two in step. Totals are summed from each payment's local
 * value. Rows format amounts through PosHelper.formatAmount with the editable flag, and pass row
 * and delete clicks to their handlers.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.ui.listener2.OrderPayPaymentClickHandler;
import app.ui.listener2.OrderPayPaymentItemClickListener;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderPayPaymentAdapter extends BaseRecyclerViewAdapter {

    public boolean editable = false;
    /**
     * Holds one flag per item in the same order. bindItem reads it by position, so every item
     * needs a matching entry, and addPayment appends one with each new row.
     */
    public List<Boolean> selectedStates = new ArrayList<>();
    public int selectedPosition = -1;

    public OrderPayPaymentAdapter(Context context, boolean editable) {
        super(context);
        this.editable = editable;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemOrderPayPaymentBinding viewBinding = (ItemOrderPayPaymentBinding) binding;
        Payment payment = (Payment) item;

        if (selectedStates.get(position)) {
            viewBinding.selectedFrame.setVisibility(View.VISIBLE);
            viewBinding.selectedMark.setVisibility(View.VISIBLE);
        } else {
            viewBinding.selectedFrame.setVisibility(View.GONE);
            viewBinding.selectedMark.setVisibility(View.GONE);
        }

        viewBinding.nameText.setText(payment.getName());
        // Type 3 rows show their value as a hint with no text; foreign-currency rows show the
        // currency amount, and other rows show the local value.
        if (payment.getType() == 3) {
            viewBinding.valueText.setHint(PosHelper.formatAmount(payment.getValue(), editable));
            viewBinding.valueText.setText(null);
        } else {
            if (payment.isForeignCurrency()) {
                viewBinding.valueText.setText(PosHelper.formatAmount(payment.getCurrencyAmount().doubleValue(), editable));
            } else {
                viewBinding.valueText.setText(PosHelper.formatAmount(payment.getValue(), editable));
            }
        }

        viewBinding.itemLayout.setOnClickListener(new OrderPayPaymentClickHandler(this, viewBinding, payment, position));
        viewBinding.deleteView.setOnClickListener(new OrderPayPaymentItemClickListener(this, viewBinding, payment, position));
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        boolean selected = selectedStates.get(position);
        if (selected) {
            selectedPosition = -1;
        } else {
            if (position < selectedPosition) {
                selectedPosition--;
            }
        }
        selectedStates.remove(position);

        if (selected && getItemCount() > 0) {
            selectPosition(0);
        }
    }

    public void addPayment(Payment payment) {
        // Duplicates are detected by name. The stored row is the JsonUtil copy, not the argument,
        // and the new row becomes selected.
        final Payment newPayment = JsonUtil.deepCopyByClass(payment, Payment.class);
        for (Object obj : items) {
            Payment tempPay = (Payment) obj;
            if (tempPay.getName().equals(newPayment.getName())) {
                return;
            }
        }
        add(newPayment);
        selectedStates.add(false);
        selectPosition(getItemCount() - 1);
    }

    public List<Payment> getPositivePayments() {
        List<Payment> list = new ArrayList<>();
        for (Object obj : items) {
            Payment payment = (Payment) obj;
            // Counts only strictly positive local values; zero and negative ones are skipped.
            if (payment.getValue() > 0) {
                list.add(payment);
            }
        }
        return list;
    }

    public double getTotalValue() {
        double totalValue = 0;
        for (Object obj : items) {
            Payment payment = (Payment) obj;
            totalValue += payment.getValue();
        }
        return totalValue;
    }

    /**
     * Sums every local value except the selected row's. For example, values 10, 20 and 5 with row
     * 1 selected give 15; with no selection (-1) the result equals getTotalValue.
     */
    public double getTotalValueExcludingSelected() {
        double totalValue = 0;
        for (int i = 0; i < items.size(); i++) {
            if (i != selectedPosition) {
                Payment payment = (Payment) items.get(i);
                totalValue += payment.getValue();
            }
        }
        return totalValue;
    }

    /**
     * Indices at or past the item count are ignored. The old row is unflagged and redrawn before
     * the new one is flagged, so this method leaves a single flag set.
     */
    public void selectPosition(int index) {
        if (index < getItemCount()) {
            if (selectedPosition != -1) {
                selectedStates.set(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            selectedStates.set(index, true);
            notifyItemChanged(index);
            selectedPosition = index;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_pay_payment;
    }

}
