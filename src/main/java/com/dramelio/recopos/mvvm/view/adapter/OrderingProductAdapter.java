/*
 * Binds product records to rows showing the display name, a stock number when positive, a
 * remaining-stock note and a sold-out label. For several specs, countSellout totals the remaining
 * stock across specs looked up through SelloutUtils. For one spec, that spec's detail is looked up
 * the same way. Row clicks go to a listener given the adapter, the record, the binding and the
 * position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderingProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.vip.model.SelloutUtils;
import app.ui.listener2.OrderingProductInStockClickListener;

public class OrderingProductAdapter extends BaseRecyclerViewAdapter {

    @Override
    public int getLayoutResId() {
        return R.layout.item_ordering_product;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemOrderingProductBinding productBinding = (ItemOrderingProductBinding) binding;
        ProductDto productRecord = (ProductDto) item;

        productBinding.priceText.setText(productRecord.getDisplayName());
        // Stock above 0 is rounded half up to two places, e.g. 3.456 shows as 3.46. A value of 0
        // or below hides it.
        if (productRecord.getNum() > 0) {
            productBinding.stockText.setVisibility(View.VISIBLE);
            productBinding.stockText.setText(String.valueOf(AppUtils.roundHalfUp(productRecord.getNum(), 2)));
        } else {
            productBinding.stockText.setVisibility(View.GONE);
        }

        // Cleared on every bind because only the single stock-limited spec branch writes it.
        productBinding.tagText.setText("");

        if (productRecord.getSpecs() != null && productRecord.getSpecs().size() > 0) {
            if (productRecord.getSpecs().size() > 1) {
                // A total of 0 shows the sold-out label. A result of -1, from a spec that is not
                // stock-limited, or any positive total hides it.
                int count = countSellout(productRecord);
                if (count == 0) {
                    productBinding.nameText.setVisibility(View.VISIBLE);
                    productBinding.nameText.setText(context.getResources().getText(R.string.activity_main_ordering_sold_out));
                } else {
                    productBinding.nameText.setVisibility(View.GONE);
                }
            } else {
                Specs firstSpec = productRecord.getSpecs().get(0);
                SelloutDetailDto selloutDetailDto = SelloutUtils.INSTANCE.getOrCreateDetail(firstSpec.getId(), 1);

                if (selloutDetailDto.getIsSellout() == 1) {
                    // The surplus is cast to int for the note, and a value of 0 also shows the
                    // sold-out label.
                    int availableStock = (int) selloutDetailDto.getSurplus();
                    String note = availableStock + " " + context.getResources().getString(R.string.activity_main_ordering_surplus);
                    productBinding.tagText.setText(note);
                    if (availableStock == 0) {
                        productBinding.nameText.setVisibility(View.VISIBLE);
                        productBinding.nameText.setText(context.getResources().getText(R.string.activity_main_ordering_sold_out));
                    } else {
                        productBinding.nameText.setVisibility(View.GONE);
                    }
                } else {
                    productBinding.nameText.setVisibility(View.GONE);
                }
            }
        } else {
            productBinding.nameText.setVisibility(View.GONE);
        }

        productBinding.rootLayout.setOnClickListener(new OrderingProductInStockClickListener(this, productRecord, productBinding, position));
    }

    // Sum of the remaining stock over all specs; -1 if any spec is not stock-limited
    public final int countSellout(ProductDto productDto) {
        // Null specs and category "0" both return 0. Example: surpluses 4 and 0 give 4, so the row
        // is not sold out.
        int count = 0;
        if (!productDto.getCategoryId().equals("0") && productDto.getSpecs() != null) {
            for (Specs specs : productDto.getSpecs()) {
                SelloutDetailDto selloutDetailDto = SelloutUtils.INSTANCE.getOrCreateDetail(specs.getId(), 1);
                if (selloutDetailDto.getIsSellout() == 1) {
                    count += selloutDetailDto.getSurplus();
                } else {
                    count = -1;
                    break;
                }
            }
        }
        return count;
    }
}
