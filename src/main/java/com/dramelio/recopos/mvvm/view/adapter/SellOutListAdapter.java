/*
 * Lists products, each with an inner list of only the specs whose sell-out detail has isSellout
 * equal to 1; the detail is fetched by spec id through SelloutUtils.getOrCreateDetail with 1.
 * Every bind builds a new layout manager and child adapter for the inner RecyclerView and fills it
 * with that filtered list. Taps on the image and on the whole row go to separate listeners, each
 * given this adapter, the binding, the product and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSellOutListBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.vip.model.SelloutUtils;
import app.ui.listener2.SellOutListClickListener;
import app.ui.listener2.SellOutListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SellOutListAdapter extends BaseRecyclerViewAdapter<ProductDto, ItemSellOutListBinding> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_sell_out_list;
    }

    @Override
    public void bindItem(ItemSellOutListBinding binding, ProductDto product, int position) {
        binding.titleText.setText(product.getDisplayName());
        binding.imageView.setOnClickListener(new SellOutListClickListener(this, binding, product, position));

        //拿到所有sku
        //只显示已沽清的sku
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A fresh child adapter per bind keeps a recycled row from showing the previous product's
        // specs.
        SellOutListChildAdapter adapter = new SellOutListChildAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        List<Specs> firstSpecs = product.getSpecs();
        {
            List<Specs> list = new ArrayList<>();
            for (Specs specs1 : firstSpecs) {
                SelloutDetailDto selloutDetailDto = SelloutUtils.INSTANCE.getOrCreateDetail(specs1.getId(), 1);
                if (selloutDetailDto.getIsSellout() == 1) {
                    list.add(specs1);
                }
            }
            // With no flagged spec the list is empty and the inner view shows no rows.
            adapter.setItems(list);
        }
        binding.rootLayout.setOnClickListener(new SellOutListItemClickListener(this, binding, product, position));
    }
}
