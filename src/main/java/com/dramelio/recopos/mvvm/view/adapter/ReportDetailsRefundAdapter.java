/*
 * Binds one refund row in the report's refund details. The row shows the close time, the order
 * number, the cashier name, the current shop's device name and the order's settlement sum, each as
 * a labelled "name:value" line.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailsRefundBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.business.SessionState;

/**
 * 报表退款明细
 */
public class ReportDetailsRefundAdapter extends BaseRecyclerViewAdapter {

    public ReportDetailsRefundAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_details_refund;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindRefund((ItemReportDetailsRefundBinding) binding, (OrderDto) item);
    }

    public void bindRefund(final ItemReportDetailsRefundBinding binding, OrderDto item) {
        // refundNoteText carries the formatted close time; the other view ids also differ from
        // what they display.
        binding.refundNoteText.setText(PosHelper.formatDateTime(item.getCloseTime()));

        String s0 =  context.getResources().getString(R.string.order_number)+":"+item.getOrderNumber();
        binding.refundCountText.setText(s0);

        String s1 =  context.getResources().getString(R.string.text_user_cashier)+":"+item.getUserName();
        binding.refundTypeText.setText(s1);

        // The device name comes from the session's current shop, not from the order. The
        // order-refund adapter reads it from the order itself instead.
        String s2 = "POS:" + SessionState.getShop().getDeviceName();
        binding.refundAmountText.setText(s2);

        // The settlement sum is formatted with showDecimals false and prefixed by the order-money
        // label.
        String s3 = context.getResources().getString(R.string.orderMoney) + ":" + PosHelper.formatAmount(item.getSettlementSum(), false);
        binding.refundStatusText.setText(s3);
    }
}
