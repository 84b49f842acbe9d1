/*
 * Binds each Food choice of an ordering plan to a row showing the product name, its first spec in
 * parentheses, stock notes and the food's price change. Stock comes from two paths. With several
 * specs, countSellout totals the remaining stock looked up through SelloutUtils. With one spec,
 * the spec's own sellout detail is read. A sold-out label appears when the total, or the single
 * spec's remainder, is 0. Clicks go to a listener given the adapter, product, binding, food and
 * position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderingPlanProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Food;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.vip.model.SelloutUtils;
import app.ui.listener2.OrderingPlanProductClickListener;

public class OrderingPlanProductAdapter extends BaseRecyclerViewAdapter {

    public OrderingPlanProductAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ordering_plan_product;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {

        ItemOrderingPlanProductBinding planPlanProductBinding = (ItemOrderingPlanProductBinding) binding;

        Food food = (Food) item;
        Product productInfo = food.getProduct();

        planPlanProductBinding.priceText.setText(productInfo.getDisPlayName());
        // Texts are reset first because rows are recycled and the branches below set only some of
        // them.
        planPlanProductBinding.totalText.setText("");

        if (productInfo.getSpecs() != null && productInfo.getSpecs().size() > 0) {
            String priceStr = new StringBuilder("(").append(productInfo.getSpecs().get(0).getDisplayName()).append(")").toString();
            planPlanProductBinding.totalText.setText(priceStr);
        }


        planPlanProductBinding.noteText.setText("");
        planPlanProductBinding.quantityText.setVisibility(View.GONE);

        if (productInfo.getSpecs() != null && productInfo.getSpecs().size() > 0) {
            // With several specs only the sold-out label can appear, never a remaining count. A
            // result of -1 from countSellout leaves the label hidden.
            if (productInfo.getSpecs().size() > 1) {
                int count = countSellout(productInfo);
                if (count == 0) {
                    planPlanProductBinding.quantityText.setVisibility(View.VISIBLE);
                    planPlanProductBinding.quantityText.setText(context.getResources().getText(R.string.activity_main_ordering_sold_out));
                } else {
                    planPlanProductBinding.quantityText.setVisibility(View.GONE);
                }
            } else {
                Specs firstSpec = productInfo.getSpecs().get(0);
                // isSellout 1 marks a stock-limited spec. Its surplus is cast to int for the note,
                // and a value of 0 also shows the sold-out label.
                if (firstSpec.getSelloutDetail().getIsSellout() == 1) {
                    int availableStock = (int) firstSpec.getSelloutDetail().getSurplus();
                    String note = availableStock + " " + context.getResources().getString(R.string.activity_main_ordering_surplus);
                    planPlanProductBinding.noteText.setText(note);
                    if (availableStock == 0) {
                        planPlanProductBinding.quantityText.setVisibility(View.VISIBLE);
                        planPlanProductBinding.quantityText.setText(context.getResources().getText(R.string.activity_main_ordering_sold_out));
                    } else {
                        planPlanProductBinding.quantityText.setVisibility(View.GONE);
                    }
                } else {
                    planPlanProductBinding.quantityText.setVisibility(View.GONE);
                    planPlanProductBinding.noteText.setText("");
                }
            }

        }

        // Positive changes get a plus sign and the up color. Negative ones get the down color and
        // the formatter's output as it is. Zero hides the text.
        if (food.getFluctuation() > 0) {
            planPlanProductBinding.nameText.setTextColor(ContextCompat.getColor(context, R.color.text_price_up));
            String up = "+" + PosHelper.formatPrice(food.getFluctuation());
            planPlanProductBinding.nameText.setText(up);
            planPlanProductBinding.nameText.setVisibility(View.VISIBLE);
        } else if (food.getFluctuation() < 0) {
            planPlanProductBinding.nameText.setTextColor(ContextCompat.getColor(context, R.color.text_price_down));
            planPlanProductBinding.nameText.setText(PosHelper.formatPrice(food.getFluctuation()));
            planPlanProductBinding.nameText.setVisibility(View.VISIBLE);
        } else {
            planPlanProductBinding.nameText.setVisibility(View.GONE);
        }

        planPlanProductBinding.rootLayout.setOnClickListener(new OrderingPlanProductClickListener(this, productInfo, planPlanProductBinding, food, position));


    }


    // Sum of the remaining stock over all specs; -1 if any spec is not stock-limited
    public final int countSellout(Product product) {
        // Example: surpluses 2 and 3 give 5, but if a spec is not stock-limited the result is -1
        // whatever was added before. A category id of "0" skips the loop and returns 0, which
        // bindItem shows as sold out. The category id and the specs must be non-null here.
        int count = 0;
        if (!product.getCategoryId().equals("0")) {
            for (Specs specs : product.getSpecs()) {
                SelloutDetailDto selloutDetailDto = SelloutUtils.INSTANCE.getOrCreateDetail(specs.getId(), 1);
                if (selloutDetailDto.getIsSellout() == 1) {
                    // The compound assignment narrows the sum back to int on each addition.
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
