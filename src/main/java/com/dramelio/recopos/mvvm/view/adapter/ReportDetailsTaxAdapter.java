/*
 * Binds tax rows: each shows "name(rate%)" and the tax sum scaled by percentBase.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailsTaxBinding;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;

public class ReportDetailsTaxAdapter extends BaseRecyclerViewAdapter {

    /**
     * Each sum is shown as sum × percentBase / 100; with a sum of 30 and percentBase 50 the row
     * shows 15.
     */
    public double percentBase = 100;

    public ReportDetailsTaxAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_details_tax;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindTax((ItemReportDetailsTaxBinding) binding, (Tax) item);
    }

    public void bindTax(ItemReportDetailsTaxBinding binding, Tax item) {
        // taxAmount receives the label text and taxLabel the money, the reverse of what the ids
        // suggest.
        String s = item.getName()+"("+item.getValue()+"%)";
        binding.taxAmount.setText(s);
        // The scaled sum is formatted with showDecimals false.
        binding.taxLabel.setText(PosHelper.formatAmount(item.getSum() * percentBase / 100f, false));
    }
}
