/*
 * Binds tip rows into the shared tax row layout. The label is the tips string, plus "(value%)" for
 * type-1 tips. The amount is the tip amount scaled by percentBase.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailsTaxBinding;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.response.util.FormatUtils;

public class ReportDetailsTipAdapter extends BaseRecyclerViewAdapter {

    /**
     * Each amount is shown as tipAmount × percentBase / 100; the default 100 leaves it unchanged.
     */
    public double percentBase = 100;

    public ReportDetailsTipAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_details_tax;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindTip((ItemReportDetailsTaxBinding) binding, (Tip) item);
    }

    public void bindTip(ItemReportDetailsTaxBinding binding, Tip item) {

        // Only tip type 1 gets a percentage suffix: a tip value of 10 gives the tips string
        // followed by "(10%)". Every other type shows the bare string.
        String s = String.format("%s%s", AppHelper.getStringById(R.string.order_tips_bracket),
                (item.getTipType() == 1 ? FormatUtils.newBuilderString("(").append(item.getTipValue()).append("%)").toString() : ""));
        binding.taxAmount.setText(s);
        // The money goes in taxLabel, formatted with showDecimals false after scaling.
        binding.taxLabel.setText(PosHelper.formatAmount(item.getTipAmount() * percentBase / 100f, false));
    }
}
