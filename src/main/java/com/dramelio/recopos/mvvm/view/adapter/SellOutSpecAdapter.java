/*
 * Shows each sell-out spec as "product(spec)" with its remaining count or the sold-out label. The
 * product comes from PosHelper.getProductById by the spec's product id; when none is found the
 * name part is empty, giving "(spec)".
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSellOutSpecBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;

public class SellOutSpecAdapter extends BaseRecyclerViewAdapter<Specs, ItemSellOutSpecBinding> {
    public SellOutSpecAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sell_out_spec;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(ItemSellOutSpecBinding binding, Specs specs, int position) {
        bindSpecs(binding, specs);
    }

    @SuppressLint("SetTextI18n")
    public void bindSpecs(ItemSellOutSpecBinding binding, Specs specs) {
        ProductDto productDto = PosHelper.getProductById(specs.getProductId());

        String name = productDto == null ? "" : productDto.getDisplayName();
        binding.tvName.setText(name + "(" + specs.getDisplayName() + ")");

        // The divider is always themed here, unlike SellOutProductAdapter, which styles it only
        // for flagged products.
        binding.divider.setBackgroundResource(R.drawable.side_border_theme_300);

        SelloutDetailDto detail = specs.getSelloutDetail();
        // A surplus of zero or below shows the sold-out label. Above zero it is cast to int before
        // going into sell_out_surplus_x, which drops any fractional part.
        if (detail.getSurplus() > 0) {
            binding.tvCount.setText(String.format(context.getString(R.string.sell_out_surplus_x), (int) detail.getSurplus()));
        } else {
            binding.tvCount.setText(R.string.sell_out);
        }

    }

}
