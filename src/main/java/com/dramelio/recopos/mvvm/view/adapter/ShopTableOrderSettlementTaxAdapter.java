/*
 * Binds one tax row per Tax: a label made of the tax name and rate, and the tax sum formatted as
 * an amount.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemOrderSettlementTaxBinding;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;

public class ShopTableOrderSettlementTaxAdapter extends BaseRecyclerViewAdapter {
    @Override
    public void bindItem(ViewDataBinding vb, Object item, int position) {
        bindTax((ItemOrderSettlementTaxBinding) vb, (Tax) item);
    }

    public void bindTax(ItemOrderSettlementTaxBinding b, Tax tax) {
        // A tax named VAT with value 10 is labelled "VAT(10%)".
        String tvTaxText = tax.getName() + "(" + tax.getValue() + "%)";
        b.tvTax.setText(tvTaxText);
        b.tvTaxAmount.setText(PosHelper.formatAmount(tax.getSum(), false));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_settlement_tax;
    }
}
