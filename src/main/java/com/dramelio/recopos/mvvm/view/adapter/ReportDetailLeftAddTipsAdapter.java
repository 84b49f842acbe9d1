/*
 * Renders one tip row per order. All five text views are blanked first. If the order has tips that
 * pass TipOrderTypeFilter, its payments are located and any payment flagged as a tip fills the
 * views. For order types 0 and 5 the order's own payments are used; any other type reloads the
 * order from cold data by settlement id and uses that copy's payments.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailLeftAddTipsBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.check.util.AppUtils;
import app.ui.listener.TipOrderTypeFilter;

import kotlin.collections.CollectionsKt;

import java.util.List;

public class ReportDetailLeftAddTipsAdapter extends BaseRecyclerViewAdapter {

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_detail_left_add_tips;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemReportDetailLeftAddTipsBinding detailLeftAddTipsBinding = (ItemReportDetailLeftAddTipsBinding) binding;
        OrderDto order = (OrderDto) item;
        bindTips(detailLeftAddTipsBinding, order);
    }

    /**
     * The views are written only when the order has tips passing TipOrderTypeFilter and a payment
     * with isTips == 1. Otherwise they are left empty.
     */
    public void bindTips(ItemReportDetailLeftAddTipsBinding binding, OrderDto order) {
        // Blanking first keeps a recycled row from showing the previous order's tip when this
        // order has none.
        binding.titleView.setText("");
        binding.quantityView.setText("");
        binding.priceView.setText("");
        binding.amountView.setText("");
        binding.remarkView.setText("");
        List tips = order.getOrderTips();
        if (AppUtils.isNotEmpty(tips)) {
            List filterTips = CollectionsKt.filter(tips, TipOrderTypeFilter.INSTANCE);

            if (AppUtils.isNotEmpty(filterTips)) {
                List<Payment> payments ;
                // Types 0 and 5 read payments straight from the order. Every other type runs a
                // cold-data query keyed on settlementId.
                if (order.getType() ==0 || order.getType() == 5) {
                    payments = order.getPayments();
                }else {
                    // The queried order is converted to an OrderDto and its payments are used with
                    // no null check on the query result here.
                    OrderDto orderDto = PosHelper.toOrderDto(GreenDaoUtil.queryColdOrderByIdFromColdData(order.getSettlementId()));
                    payments = orderDto.getPayments();
                }
                if (AppUtils.isNotEmpty(payments)) {
                    // Every tip payment overwrites the same views, so the last one in list order
                    // is shown. For example, tip payments of 2.00 and then 3.00 leave 3.00
                    // displayed.
                    for (Payment payment : payments) {
                        if (payment.getIsTips()==1) {
                            // Title and remark both show the formatted tip value. quantityView
                            // holds the payment's create time.
                            binding.titleView.setText(PosHelper.formatPrice(payment.getValue()));
                            binding.quantityView.setText(PosHelper.formatDateTime(payment.getCreateTime()));
                            // Formats as "<cashier label>:<user name>", with no space after the
                            // colon.
                            binding.priceView.setText(String.format("%s:%s",AppHelper.getStringById(R.string.activity_report_details_cashier), payment.getUserName()));
                            binding.amountView.setText(String.format("POS:%s",payment.getDeviceName()));
                            binding.remarkView.setText(PosHelper.formatPrice(payment.getValue()));
                        }
                    }
                }

            }
        }
    }
}
