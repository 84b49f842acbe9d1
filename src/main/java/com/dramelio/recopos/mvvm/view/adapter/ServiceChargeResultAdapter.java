/*
 * Lists service charges, each with a title of its name and value as "name(value%)" and its amount
 * formatted by PosHelper.formatAmount.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderSettlementTaxBinding;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;

import java.util.List;

public class ServiceChargeResultAdapter extends BaseRecyclerViewAdapter<ServiceChargeResult, ItemOrderSettlementTaxBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_settlement_tax;
    }

    @Override
    public void setItems(List<ServiceChargeResult> items) {
        super.setItems(items);
    }

    @Override
    public void bindItem(ItemOrderSettlementTaxBinding binding, ServiceChargeResult result, int position) {
        bindResult(binding, result);
    }

    public void bindResult(ItemOrderSettlementTaxBinding binding, ServiceChargeResult chargeResult) {
        // A charge named "Service" with value 10 gives "Service(10%)"; the value is appended in
        // its own string form.
        String title = chargeResult.getServiceChargeName()+"("+chargeResult.getServiceChargeValue()+"%)";
        binding.nameText.setText(title);
        String amount = PosHelper.formatAmount(chargeResult.getAmount(), false);
        binding.amountText.setText(amount);
    }

}
