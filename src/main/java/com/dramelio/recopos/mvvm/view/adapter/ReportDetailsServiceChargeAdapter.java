/*
 * Binds service-charge rows into the shared tax row layout. Each row shows "name(rate%)" and the
 * charged amount scaled by percentBase.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailsTaxBinding;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;

public class ReportDetailsServiceChargeAdapter extends BaseRecyclerViewAdapter {

    /**
     * Percent of each amount to show: the value is amount × percentBase / 100, so the default 100
     * leaves it unchanged and 50 turns 20 into 10.
     */
    public double percentBase = 100;

    public ReportDetailsServiceChargeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_details_tax;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindServiceCharge((ItemReportDetailsTaxBinding) binding, (ServiceChargeResult) item);
    }

    public void bindServiceCharge(ItemReportDetailsTaxBinding binding, ServiceChargeResult item){
        // This layout reuses the tax views, so taxAmount holds the name and rate, e.g.
        // "Service(10.0%)", and taxLabel holds the money.
        String s = item.getServiceChargeName()+"("+item.getServiceChargeValue()+"%)";
        binding.taxAmount.setText(s);
        // The amount is formatted with showDecimals false after scaling.
        binding.taxLabel.setText(PosHelper.formatAmount(item.getAmount() * percentBase / 100f, false));
    }
}
