/*
 * Fills the rows of a supermarket ordering list of out-of-stock products. Each row shows the
 * product's code, its display name followed by its bracketed spec or unit, its compat count, and
 * its stock in the default department.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSupermarketOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.OutOfStockSuperMarketProduct;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.vip.model.DepartmentQueries;

public class SupermarketOrderingInadequateAdapter extends BaseRecyclerViewAdapter {
    @Override
    @SuppressLint("SetTextI18n")
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        // The casts assume every item is an OutOfStockSuperMarketProduct and that the binding
        // comes from the layout returned by getLayoutResId.
        bindProduct((ItemSupermarketOrderingInadequateBinding) binding, (OutOfStockSuperMarketProduct) item);
    }

    @SuppressLint("SetTextI18n")
    public void bindProduct(ItemSupermarketOrderingInadequateBinding binding, OutOfStockSuperMarketProduct item) {
        Product product = item.getProduct();
        binding.firstText.setText(product.getCode());
        // The name and the bracketed spec or unit are joined with no separator between them.
        binding.thirdText.setText(product.getDisPlayName() + product.getSpecOrUnitNameWithBrackets());
        CommodityUnitDto commodityUnitDto = ProductExtensionKt.toCommodityUnitDto(product);
        // Stock shows "0" when the product has no CommodityUnitDto or no default department
        // exists. Otherwise it shows the quantity in stock for the default department's id.
        String inventory = "0";
        if (commodityUnitDto != null) {
            DepartmentDto department = DepartmentQueries.getDefaultDepartment();
            if (department != null) {
                inventory = String.valueOf(commodityUnitDto.getQuantityInStock(department.getId()));
            }
        }
        binding.fourthText.setText(inventory);
        binding.secondText.setText(String.valueOf(product.getCompatCount()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_supermarket_ordering_inadequate;
    }
}
