/*
 * Lists products whose requested count is short of the available stock, showing the name, the
 * first spec's name and surplus, and the order count. bindItem only casts the row and item and
 * passes them to bindProduct, which fills the views.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;
import app.check.util.AppUtils;


public class OrderingInadequateAdapter extends BaseRecyclerViewAdapter {


    public OrderingInadequateAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object obj, int position) {
        bindProduct((ItemOrderingInadequateBinding) binding, (ProductDto) obj);
    }


    public void bindProduct(ItemOrderingInadequateBinding binding, ProductDto shopProduct) {

        binding.productName.setText(shopProduct.getDisplayName());

        // Only the first spec is read. When a product has no specs, the spec and surplus views are
        // cleared here.
        if (shopProduct.getSpecs() != null && shopProduct.getSpecs().size() > 0) {

            String specsStr = new StringBuilder("(")
                    .append(shopProduct.getSpecs().get(0).getDisplayName())
                    .append(")").toString();

            binding.specName.setText(specsStr);
            // The surplus comes from the first spec's sellout detail.
            binding.surplusCount.setText(String.valueOf(shopProduct.getSpecs().get(0).getSelloutDetail().getSurplus()));
        } else {
            binding.specName.setText("");
            binding.surplusCount.setText("");
        }


        // The requested count is rounded to two decimals through AppUtils.roundHalfUp, e.g. 1.005
        // gives 1.01 when the rounding is half up.
        binding.orderCount.setText(String.valueOf(AppUtils.roundHalfUp(shopProduct.getNum(), 2)));
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_ordering_inadequate;
    }

}
