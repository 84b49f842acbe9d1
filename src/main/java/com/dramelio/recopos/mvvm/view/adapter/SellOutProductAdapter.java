/*
 * Binds product rows for the sell-out screen: the name, a divider styled when any spec is flagged
 * sell-out, and a status label derived from all the specs' details. Two passes read the same spec
 * list, one for the divider and one for the status type, and a null list skips both. Taps on the
 * content area go to SellOutProductClickListener.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSellOutProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SellOutProductClickListener;

import java.util.List;

public class SellOutProductAdapter extends BaseRecyclerViewAdapter<ProductDto, ItemSellOutProductBinding> {
    public SellOutProductAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sell_out_product;
    }

    @Override
    public void bindItem(ItemSellOutProductBinding binding, ProductDto productDto, int position) {
        binding.nameText.setText(productDto.getDisplayName());

        // Stops at the first spec with isSellout 1; a null or empty list leaves it false and the
        // divider transparent.
        boolean isAny = false;
        List<Specs> list = productDto.getSpecs();
        if (list != null) for (Specs s : list) {
            if (s.getSelloutDetail().getIsSellout() == 1) {
                isAny = true;
                break;
            }
        }

        if (isAny) binding.dividerView.setBackgroundResource(R.drawable.side_border_theme_300);
        else binding.dividerView.setBackgroundResource(R.color.alpha);

        //计算类型
        int type = 0; //非沽清
        List<Specs> specs = productDto.getSpecs();
        if (specs != null) {
            int selloutCount = 0;
            int emptyCount = 0;
            for (Specs s : specs) {
                SelloutDetailDto detail = s.getSelloutDetail();
                if (detail.getIsSellout() == 1) {
                    if (detail.getSurplus() == 0) emptyCount++;
                    selloutCount++;
                }
            }
            if (selloutCount != 0) {
                // Compared with all specs, not only the flagged ones. With 3 specs of which 2 are
                // flagged and empty, 2 < 3 gives type 1; type 2 needs every spec flagged with
                // surplus 0.
                if (emptyCount >= specs.size()) type = 2; //售罄
                else type = 1; //余量
            }
        }

        if (type == 1) {
            binding.priceText.setText(R.string.have_remaining);
        } else if (type == 2) {
            binding.priceText.setText(R.string.sell_out);
        } else {
            // Clears any text a recycled row may still show.
            binding.priceText.setText("");
        }

        binding.contentLayout.setOnClickListener(new SellOutProductClickListener(this, binding, productDto, position));
    }

}
