/*
 * Displays the slots of one plan group as rows. Filled slots show the product name, its first spec
 * in parentheses and its default option names, while empty slots show only an add icon. A
 * checkedStates list parallel to the items marks the highlighted slot. selectPosition keeps at
 * most one entry true by tracking selectedPosition, and the parent group adapter also clears
 * entries directly. Row clicks and thumbnail clicks go to listener objects that receive the
 * adapter, the binding, the product and the position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderingPlanGroupFoodBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.ui.listener2.OrderingPlanFoodSelectListener;
import app.ui.listener2.OrderingPlanGroupFoodClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderingPlanGroupFoodAdapter extends BaseRecyclerViewAdapter {
    /**
     * Rebuilt only by setItems. bindItem skips rows whose index falls outside it.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * -1 means no row is checked.
     */
    public int selectedPosition;
    public int leftPadding;

    /**
     * Set by the parent from the group type. A value of 1 gives flat rows without a thumbnail; any
     * other value gives card rows.
     */
    public int groupType;

    @Override
    public int getLayoutResId() {
        return R.layout.item_ordering_plan_group_food;
    }

    public OrderingPlanGroupFoodAdapter(Context context) {
        super(context);
        leftPadding = context.getResources().getDimensionPixelSize(R.dimen.padding_small);
    }


    @Override
    public void setItems(List items) {
        super.setItems(items);
        checkedStates = new ArrayList<>();
        for (Product item : (List<Product>) this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemOrderingPlanGroupFoodBinding foodBinding = (ItemOrderingPlanGroupFoodBinding) binding;
        Product product = (Product) item;
        // The items field can be replaced without going through setItems, so this guard keeps a
        // shorter checkedStates from throwing.
        if (position >= checkedStates.size()) return;
        if (checkedStates.get(position)) {
            foodBinding.contentLayout.setBackgroundResource(R.drawable.bg_ordering_plan_checked);
            foodBinding.iconImage.setImageResource(R.mipmap.icon_addh);
        } else {
            foodBinding.contentLayout.setBackgroundResource(R.drawable.bg_ordering_plan_unchecked);
            foodBinding.iconImage.setImageResource(R.mipmap.icon_addn);
        }

        // A non-empty id marks a chosen product, while a placeholder Product takes the else
        // branch.
        if (!TextUtils.isEmpty(product.getId())) {
            if (groupType == 1) {
                foodBinding.thumbImage.setVisibility(View.GONE);
                foodBinding.cardView.setCardElevation(0);

                // For type 1 this replaces the checked or unchecked background set above, so
                // filled type-1 rows look the same whether checked or not.
                foodBinding.contentLayout.setBackgroundResource(R.color.plan_food_background);
                foodBinding.contentLayout.setPadding(leftPadding, 0, 0, 0);
            } else {
                foodBinding.thumbImage.setVisibility(View.VISIBLE);
                foodBinding.cardView.setCardElevation(3);

                foodBinding.contentLayout.setPadding(0, 0, 0, 0);
            }

            foodBinding.nameText.setVisibility(View.VISIBLE);
            if (product.getSpecs() != null && product.getSpecs().size() > 0) {
                foodBinding.nameText.setFoot(new StringBuilder("(")
                        .append(product.getSpecs().get(0).getDisplayName())
                        .append(")")
                        .toString());
            } else {
                foodBinding.nameText.setFoot("");
            }
            foodBinding.nameText.setContent(product.getDisPlayName());

            StringBuilder options = new StringBuilder();
            // Default option names are joined with slashes, e.g. Large and No ice give "Large/No
            // ice". The cast expects the helper to return an ArrayList.
            ArrayList<String> optionList = (ArrayList<String>) PosHelper.getDefaultOptionNames(((Product) getItem(position)).getSpecs());
            if (optionList.size() > 0) {
                for (int i = 0; i < optionList.size(); i++) {
                    options.append(optionList.get(i));
                    if (i != optionList.size() - 1) {
                        options.append("/");
                    }
                }
            }

            String optionStr = options.toString();
            if (!TextUtils.isEmpty(optionStr)) {
                foodBinding.priceText.setText(optionStr);
                foodBinding.priceText.setVisibility(View.VISIBLE);
            } else {
                foodBinding.priceText.setVisibility(View.GONE);
            }
            foodBinding.iconImage.setVisibility(View.GONE);
        } else {
            foodBinding.iconImage.setVisibility(View.VISIBLE);
            foodBinding.cardView.setCardElevation(0);
            foodBinding.thumbImage.setVisibility(View.GONE);
            foodBinding.nameText.setVisibility(View.GONE);
            foodBinding.priceText.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on each bind so they hold the current product and position.
        foodBinding.contentLayout.setOnClickListener(new OrderingPlanFoodSelectListener(this,foodBinding, product, position));
        foodBinding.thumbImage.setOnClickListener(new OrderingPlanGroupFoodClickListener(this, foodBinding, product, position));

    }


    /**
     * Positions at or past the item count are ignored. Otherwise the previous row is unchecked and
     * rebound before the new one is checked, e.g. moving from 0 to 2 rebinds rows 0 and 2.
     * Choosing the current row leaves it checked.
     */
    public void selectPosition(int position) {
        if (position < getItemCount()) {
            if (selectedPosition != -1) {
                checkedStates.set(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            checkedStates.set(position, true);
            notifyItemChanged(position);
            selectedPosition = position;
        }
    }
}
