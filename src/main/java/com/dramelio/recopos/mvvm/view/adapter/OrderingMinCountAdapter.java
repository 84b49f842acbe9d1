/*
 * Lists products that are checked against a minimum order count, showing the name, the first
 * spec's name and reserve minimum, and the requested count. bindItem casts the row and item and
 * passes them to bindProduct, which fills the views.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderingMinCountBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class OrderingMinCountAdapter extends BaseRecyclerViewAdapter {


    /**
     * The context goes to the base adapter.
     */
    public OrderingMinCountAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object obj, int position) {
        bindProduct((ItemOrderingMinCountBinding) binding, (ProductDto) obj);
    }


    public void bindProduct(ItemOrderingMinCountBinding binding, ProductDto shopProduct) {

        binding.productName.setText(shopProduct.getDisplayName());

        // Only the first spec is read. When a product has no specs, the spec name and minimum are
        // cleared here.
        if (shopProduct.getSpecs() != null && shopProduct.getSpecs().size() > 0) {

            String specsStr = new StringBuilder("(")
                    .append(shopProduct.getSpecs().get(0).getDisplayName())
                    .append(")").toString();

            binding.specName.setText(specsStr);
            // The minimum shown is the first spec's reserve minimum.
            binding.minCount.setText(ExtUtilKt.formatFloat(shopProduct.getSpecs().get(0).getReserveMin()));
        } else {
            binding.specName.setText("");
            binding.minCount.setText("");
        }


        // Formatted with ExtUtilKt.formatFloat, like the minimum above, so the two counts read
        // alike.
        binding.orderCount.setText(ExtUtilKt.formatFloat(shopProduct.getNum()));
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_ordering_min_count;
    }

}
