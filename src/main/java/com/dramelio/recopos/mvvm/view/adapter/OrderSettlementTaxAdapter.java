/*
 * Shows the settlement's tax lines, each with its name, its rate and its rounded sum. setItems
 * rounds each Tax sum in place before the rows are bound, and bindTax formats each row from the
 * stored values.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderSettlementTaxBinding;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;

import java.math.BigDecimal;
import java.util.List;

public class OrderSettlementTaxAdapter extends BaseRecyclerViewAdapter {


    @Override
    public void setItems(List list) {
        super.setItems(list);
        // Each Tax object's sum is overwritten with a rounded value, half up: two decimals when
        // LanguageCountry.isEsMx() is true, otherwise none. For example 12.345 becomes 12.35 or
        // 12.
        for (Object value : list) {
            Tax tax = (Tax) value;
            tax.setSum(BigDecimal.valueOf(tax.getSum()).setScale(LanguageCountry.isEsMx() ? 2 : 0, BigDecimal.ROUND_HALF_UP).doubleValue());
        }
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object obj, int position) {

        bindTax((ItemOrderSettlementTaxBinding) binding, (Tax) obj);
    }


    public void bindTax(ItemOrderSettlementTaxBinding binding, Tax tax) {

        // The label is the tax name followed by its rate in parentheses with a percent sign.
        String taxNameValue = tax.getName() +
                "(" + tax.getValue() + "%)";
        binding.taxName.setText(taxNameValue);
        binding.taxAmount.setText(PosHelper.formatPrice(tax.getSum()));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_settlement_tax;
    }

}
