/*
 * Shows each spec as its name and the surplus of its sell-out detail, as the inner list that
 * SellOutListAdapter fills with flagged specs.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSellOutListChildBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class SellOutListChildAdapter extends BaseRecyclerViewAdapter<Specs, ItemSellOutListChildBinding> {
    public SellOutListChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sell_out_list_child;
    }

    @Override
    public void bindItem(ItemSellOutListChildBinding binding, Specs specs, int position) {
        bindSpecs(binding, specs);
    }

    public void bindSpecs(ItemSellOutListChildBinding binding, Specs specs) {
        binding.nameText.setText(specs.getDisplayName());
        // The surplus goes through String.valueOf as it is, without the int cast that
        // SellOutSpecAdapter applies.
        binding.quantityText.setText(String.valueOf(specs.getSelloutDetail().getSurplus()));
    }

}
