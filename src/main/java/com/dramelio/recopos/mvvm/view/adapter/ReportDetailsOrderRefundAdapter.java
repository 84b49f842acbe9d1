/*
 * Binds one refund-order row of a report. bindItem casts the row binding and the OrderDto and
 * hands them to bindOrderRefund. That method gives the row its own ReportDetailsProductAdapter, in
 * expanded mode, listing the order's products. It then fills the close time, cashier and
 * device-name labels.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailsOrderRefundBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;

import java.util.List;

/**
 * 报表订单退款
 */
public class ReportDetailsOrderRefundAdapter extends BaseRecyclerViewAdapter {

    public ReportDetailsOrderRefundAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_details_order_refund;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindOrderRefund((ItemReportDetailsOrderRefundBinding) binding, (OrderDto) item);
    }

    public void bindOrderRefund(final ItemReportDetailsOrderRefundBinding binding, OrderDto item) {

        // A new layout manager and product adapter are made on every bind, so a recycled row never
        // keeps the previous order's product list.
        binding.refundItemList.setLayoutManager(new LinearLayoutManager(context));
        ReportDetailsProductAdapter productAdapter = new ReportDetailsProductAdapter();
        // Expanded lets product names wrap to up to 100 lines instead of the adapter's default
        // limit of 2.
        productAdapter.expanded = true;
        binding.refundItemList.setAdapter(productAdapter);
        // With no animator and nested scrolling off, the inner list does not animate or scroll on
        // its own and moves with the outer report list.
        binding.refundItemList.setItemAnimator(null);
        binding.refundItemList.setNestedScrollingEnabled(false);
        List<Product> productList = item.getProducts();

        // Third-party takeaway orders switch the product rows to delivery names for items whose
        // product type is 0.
        productAdapter.deliveryMode = item.isThirdTakeAwayOrder();
        productAdapter.setItems(productList);

        binding.refundTimeText.setText(PosHelper.formatDateTime(item.getCloseTime()));
        // The view ids do not match what they show: refundTypeText gets the cashier line and
        // refundAmountText gets the POS device line.
        String s0 =  context.getResources().getString(R.string.text_user_cashier)+":"+item.getUserName();
        binding.refundTypeText.setText(s0);
        String s1 = "POS:" + item.getDeviceName();
        binding.refundAmountText.setText(s1);


    }

}
