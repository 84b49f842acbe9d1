/*
 * Binds one product row of a waiting order: name, spec, count, price, option names, remarks and a
 * row of tags. Products with category id "0" list their sub-products in a nested option list and
 * pass their final price to distributePrice. Other products show their default spec in
 * parentheses. The discount flag computed here is written back onto the product.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderProductWaitListBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import app.ui.listener2.OrderProductWaitListClickListener;
import app.ui.helper.TagItem;

import java.util.ArrayList;

public class OrderProductWaitListAdapter extends BaseRecyclerViewAdapter {


    public OrderProductWaitListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemOrderProductWaitListBinding viewBinding = (ItemOrderProductWaitListBinding) binding;
        Product product = (Product) item;

        // 加料
        viewBinding.optionList.setLayoutManager(new LinearLayoutManager(context));
        // A fresh option adapter is made per bind and indented by option_indent converted to
        // pixels; nested scrolling is turned off for this list.
        OrderingOrderOptionPlanAdapter adapterOption = new OrderingOrderOptionPlanAdapter(context);
        adapterOption.leftPadding = FormatUtils.dimenToPixels(context, R.dimen.option_indent);
        viewBinding.optionList.setAdapter(adapterOption);
        viewBinding.optionList.setItemAnimator(null);
        viewBinding.optionList.setNestedScrollingEnabled(false);

        // 规格
        Specs specs = PosHelper.getDefaultSpecs(product.getSpecs());
        // For category "0", the sub-products fill the option list and distributePrice gets the
        // final price; with no sub-products the list is cleared. The spec label is hidden in both
        // cases on this branch.
        if (product.getCategoryId().equals("0")) {
            viewBinding.nameText.setText(product.getDisPlayName());
            if (product.getProducts() != null) {
                adapterOption.setItems(product.getProducts());
                adapterOption.distributePrice(product.getFinalPrice());
            } else {
                adapterOption.clear();
            }
            viewBinding.specText.setVisibility(View.GONE);
        } else {
            // For example, a spec named Large shows as "(Large)".
            if (specs != null) {
                String str = FormatUtils.newBuilderString("(").append(specs.getDisplayName()).append(")").toString();
                viewBinding.specText.setText(str);
                viewBinding.specText.setVisibility(View.VISIBLE);
            } else {
                viewBinding.specText.setVisibility(View.GONE);
            }
            viewBinding.nameText.setText(product.getDisPlayName());
        }

        // 数量
        viewBinding.countText.setText(product.getItemCountStr());

        viewBinding.itemLayout.setOnClickListener(new OrderProductWaitListClickListener(this, viewBinding, product, position));

        // Gifted items show the give label instead of a price.
        if (product.getIsGive() == 1) {
            viewBinding.priceText.setText(context.getResources().getString(R.string.activity_main_order_dialog_edit_give));
        } else {
            viewBinding.priceText.setText(PosHelper.formatPrice(product.getFinalPrice()));
        }

        StringBuilder remark = new StringBuilder();
        // Default option names of the item at this position are joined with "/", so Hot and No
        // sugar give "Hot/No sugar". An empty result hides the line.
        ArrayList<String> options = (ArrayList<String>) PosHelper.getDefaultOptionNames(((Product) getItem(position)).getSpecs());
        if (options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                remark.append(options.get(i));
                if (i != options.size() - 1) {
                    remark.append("/");
                }
            }
        }
        String remarkFinal = remark.toString();
        if (!TextUtils.isEmpty(remarkFinal)) {
            viewBinding.specOptionsText.setText(remarkFinal);
            viewBinding.specOptionsText.setVisibility(View.VISIBLE);
        } else {
            viewBinding.specOptionsText.setVisibility(View.GONE);
        }

        // Remarks are shown only when non-null and non-empty.
        if (product.getRemarks() != null && !product.getRemarks().equals("")) {
            viewBinding.remarksText.setText(product.getRemarks());
            viewBinding.remarksText.setVisibility(View.VISIBLE);
        } else {
            viewBinding.remarksText.setVisibility(View.GONE);
        }

        // Tags are added in a fixed order: give, discount, takeout, on hold.
        ArrayList<TagItem> tags = new ArrayList<>();
        if (product.getIsGive() == 1) {
            tags.add(new TagItem((context.getResources().getString(R.string.activity_main_order_dialog_edit_give)), R.drawable.bg_ordering_tag_green));
        }
        // The flag is true when a category "0" product has its own discount enabled, or when the
        // default spec has discount enabled. With isDiscount 1 and a rate of 15, this adds a
        // "-15%" tag.
        product.setFinalDiscountEnable((product.getCategoryId().equals("0") && product.getIsDiscountEnable() == 1)
                || (specs != null && specs.getIsDiscountEnable() == 1));
        if (product.isFinalDiscountEnable() && product.getIsDiscount() == 1) {
            tags.add(new TagItem(FormatUtils.newBuilderString("-").append(product.getDiscountRate()).append("%").toString(), R.drawable.bg_ordering_tag_red));
        }
        if (product.getIsTakeout() == 1) {
            tags.add(new TagItem((context.getResources().getString(R.string.activity_main_order_dialog_edit_takeout)), R.drawable.bg_ordering_tag_yellow));
        }
        if (product.getIsOnHold() == 1) {
            tags.add(new TagItem((context.getResources().getString(R.string.activity_main_order_on_hold)), R.drawable.bg_ordering_tag_on_hold));
        }
        viewBinding.tagView.setStrings(tags);
        // Visibility is changed only when it differs; an empty or null tag list hides the view.
        if (viewBinding.tagView.getStrings() != null && viewBinding.tagView.getStrings().size() > 0) {
            if (viewBinding.tagView.getVisibility() != View.VISIBLE) {
                viewBinding.tagView.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewBinding.tagView.getVisibility() != View.GONE) {
                viewBinding.tagView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_product_wait_list;
    }

}
