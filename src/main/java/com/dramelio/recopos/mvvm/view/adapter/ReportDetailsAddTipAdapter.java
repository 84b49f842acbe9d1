/*
 * Renders one add-tip row per order. The row is titled with the add-tips string and shows, in a
 * nested list, the order's payments that pass PaymentTipsPredicate, laid out by
 * ReportDetailsPaymentAdapter with START gravity. An order with null payments has the nested
 * adapter removed.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.Gravity;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailsAddTipsBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.PaymentTipsPredicate;

import kotlin.collections.CollectionsKt;

public class ReportDetailsAddTipAdapter extends BaseRecyclerViewAdapter {

    public ReportDetailsAddTipAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemReportDetailsAddTipsBinding detailAddTipsBinding = (ItemReportDetailsAddTipsBinding) binding;
        OrderDto orderDto = (OrderDto) item;
        bindTips(detailAddTipsBinding, orderDto);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_details_add_tips;
    }

    public void bindTips(ItemReportDetailsAddTipsBinding binding, OrderDto order) {
        // context is the one passed to the constructor and held by the base adapter.
        String tipMoneyStr = context.getResources().getString(R.string.activity_order_add_tips);
        binding.titleView.setText(tipMoneyStr);
        if (order.getPayments()!= null) {
            // A new layout manager and adapter are created on every bind. Nested scrolling is
            // turned off so the inner list does not scroll on its own inside the outer one.
            binding.paymentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.paymentRecyclerView.setNestedScrollingEnabled(false);
            BaseRecyclerViewAdapter paymentAdapter = new ReportDetailsPaymentAdapter(context, Gravity.START);
            binding.paymentRecyclerView.setAdapter(paymentAdapter);
            // With no item animator, payment rows appear without change animations.
            binding.paymentRecyclerView.setItemAnimator(null);
            paymentAdapter.setItems(CollectionsKt.filter(order.getPayments(), PaymentTipsPredicate.INSTANCE));
        } else {
            // Removing the adapter keeps a recycled row from showing the previous order's
            // payments.
            binding.paymentRecyclerView.setAdapter(null);
        }
    }
}
