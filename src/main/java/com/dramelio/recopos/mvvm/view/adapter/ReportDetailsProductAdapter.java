/*
 * Binds product lines of a report, each with price, quantity, total, options, remarks, tag chips
 * and a nested list of sub-products. onBindingCreated attaches one ReportDetailsProductPlanAdapter
 * to each new row's planRecycler. bindProduct then reuses that adapter, filling it for items whose
 * category id is "0" and clearing it for all others. The expanded and deliveryMode flags are set
 * by the owner, for example ReportDetailsOrderRefundAdapter. They are read on every bind, and
 * deliveryMode is passed on to the nested adapter.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailsProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.ui.helper.TagItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReportDetailsProductAdapter extends BaseRecyclerViewAdapter {

    /**
     * When true, product names may wrap to 100 lines; when false they are cut to 2.
     */
    public boolean expanded = false;
    /**
     * When true, items with product type 0 show their delivery name and no unit suffix.
     */
    public boolean deliveryMode = false;

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_details_product;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // Runs once per created row binding, so the nested adapter and its settings survive
        // recycling and are only refilled in bindProduct.
        ItemReportDetailsProductBinding productBinding = (ItemReportDetailsProductBinding) binding;
        Context ctx = productBinding.getRoot().getContext();
        ReportDetailsProductPlanAdapter planAdapter = new ReportDetailsProductPlanAdapter(ctx);
        // Sub-product rows are indented by the small_margin dimension, converted to pixels.
        planAdapter.indent = FormatUtils.dimenToPixels(ctx, R.dimen.small_margin);
        productBinding.planRecycler.setAdapter(planAdapter);
        productBinding.planRecycler.setItemAnimator(null);
        productBinding.planRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindProduct((ItemReportDetailsProductBinding) binding, (Product) item, position);
    }

    public void bindProduct(final ItemReportDetailsProductBinding binding, final Product item, final int position) {
        Context ctx = binding.getRoot().getContext();
        // This cast relies on onBindingCreated having set a ReportDetailsProductPlanAdapter on
        // this row.
        ReportDetailsProductPlanAdapter pAdapter = (ReportDetailsProductPlanAdapter) binding.planRecycler.getAdapter();
        Specs specs = PosHelper.getDefaultSpecs(item.getSpecs());
        String unitName = item.getSpecNameOrUnitName();
        // Items with category id "0" carry sub-products in getProducts and show their plain price.
        // All other items get the unit suffix and the price from getItemPrice.
        if (item.getCategoryId().equals("0")) {
            binding.productNameText.setText(item.getDisPlayName());

            if (item.getProducts() != null) {
                List<Product> plans = item.getProducts();
                pAdapter.deliveryMode = deliveryMode;
                // deliveryMode is copied just before the items are set, so the sub-rows use the
                // same naming rule as this row.
                pAdapter.setItems(plans);
            } else {
                // Clearing matters because the row may be recycled from one that had sub-products.
                pAdapter.clear();
            }

            StringBuilder s = new StringBuilder(16);
            s.append("(");
            s.append(ctx.getString(R.string.f_product_b_price));
            s.append(":");
            s.append(PosHelper.formatPrice(item.getPrice()));
            s.append(")");
            binding.priceText.setText(s.toString());
        } else {
            // Items outside category "0" never show sub-products, even if getProducts is non-null.
            pAdapter.clear();
            // For example, with deliveryMode on and product type 0, the row shows only the
            // delivery name. Otherwise it shows the display name, then "/" and the spec or unit
            // name when one exists.
            StringBuilder s = new StringBuilder(deliveryMode && item.getProductType() == 0 ? item.getDeliveryName() : item.getDisPlayName());
            if (unitName != null && !(deliveryMode && item.getProductType() == 0)) s.append("/").append(unitName);

            StringBuilder s2 = new StringBuilder(16);
            s2.append("(");
            s2.append(ctx.getString(R.string.f_product_b_price));
            s2.append(":");
            // getItemPrice is called with true; the price label reads "(", the price label string,
            // ":", the price and ")".
            s2.append(PosHelper.formatPrice(ProductExtensionKt.getItemPrice(item, true)));
            s2.append(")");
            binding.priceText.setText(s2.toString());
            binding.productNameText.setText(s.toString());
        }

        if (this.expanded) {
            binding.productNameText.setMaxLines(100);
        } else {
            binding.productNameText.setMaxLines(2);
        }

        binding.quantityText.setText(item.getItemCountStr());

        // A new listener is made per bind and captures this bind's position. itemClickListener is
        // looked up at click time, so it can be set after binding.
        binding.rowLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(v, binding, item, position);
            }
        });


        // Free items show the free string as total and "0" as unit price, whatever their stored
        // price.
        if (item.getIsGive() == 1) {
            binding.totalText.setText(ctx.getResources().getString(R.string.free));
            binding.unitPriceText.setText("0");
        } else {
            binding.unitPriceText.setText(PosHelper.formatPrice(item.getFinalPrice()));  // 单价
            // The total is the final unit price times the count, e.g. 3.5 × 2 = 7.0, formatted
            // with showDecimals false.
            binding.totalText.setText(PosHelper.formatAmount(item.getFinalPrice() * item.getCompatCount(), false));
        }


        String optionNames = item.getOptionInfoOrCommoditySpec();
        if (AppUtils.isNotEmpty(optionNames)) {
            binding.specText.setText(optionNames);
            binding.specText.setVisibility(View.VISIBLE);
        } else {
            binding.specText.setVisibility(View.GONE);
        }

        // Remarks are shown wrapped in asterisks, e.g. "*no ice*". A null or empty remark hides
        // the view.
        if (item.getRemarks() != null && !item.getRemarks().equals("")) {
            StringBuilder builder = FormatUtils.newBuilderString("*").append(item.getRemarks()).append("*");
            binding.remarkText.setText(builder.toString());
            binding.remarkText.setVisibility(View.VISIBLE);
        } else {
            binding.remarkText.setVisibility(View.GONE);
        }

        // Tags are added in a fixed order: free, discount rate, revised price, buy-gift promotion,
        // bargain, member price, platform discount, takeaway, on hold.
        List<TagItem> tagItems = new ArrayList<>();

        if (item.getIsGive() == 1) { //赠送标签
            String s10 = ctx.getResources().getString(R.string.free);
            tagItems.add(new TagItem(s10, R.drawable.shape_background_tag_free));
        }

        // Discount counts as enabled when a category-"0" item has its own flag set, or when the
        // default spec has its flag set.
        boolean isFinalDiscountEnable = (item.getCategoryId().equals("0") && item.getIsDiscountEnable() == 1) || (specs != null && specs.getIsDiscountEnable() == 1);
        // The computed flag is written back onto the product, so later readers of
        // isFinalDiscountEnable see this value.
        item.setFinalDiscountEnable(isFinalDiscountEnable);
        if (item.isFinalDiscountEnable() && item.getIsDiscount() == 1) { //折扣标签
            StringBuilder s2 = FormatUtils.newBuilderString("-").append(item.getDiscountRate()).append("%");
            tagItems.add(new TagItem(s2.toString(), R.drawable.shape_background_tag_discount));
        }
        // For a revised price, the tag shows the share taken off the total. For example, total 50
        // and revised price 40 give (50-40)/50 = 0.2000 at scale 4, times 100, shown after "-"
        // with a trailing "%".
        if (item.getRevisionPrice() != 0) {
            double totalPrice = PosHelper.getProductTotalPrice(item);
            BigDecimal b_discount_percentage = AppUtils.divideWithScale(totalPrice - item.getRevisionPrice(), totalPrice, 4);
            StringBuilder s2 = FormatUtils.newBuilderString("-").append(AppUtils.multiplyDefault(b_discount_percentage.doubleValue(), 100).toString());
            s2.append("%");
            tagItems.add(new TagItem(s2.toString(), R.drawable.shape_background_tag_discount));
        }
        if (item.getAverageBuyGiftDiscountPrice() > 0) { //应用满赠标签
            String s7 = ctx.getResources().getString(R.string.promo_b);
            tagItems.add(new TagItem(s7, R.drawable.shape_product_promotion_bg));
        }
        // The bargain tag is added whenever a bargain discount is averaged in. If the discount
        // list is empty, its text is empty.
        if (item.getAverageBargainPriceDiscountPrice() > 0) { //应用议价标签
            List<ServiceDiscountResult> l = item.getBargainPriceDiscounts();
            StringBuilder t = new StringBuilder();
            if (AppUtils.isNotEmpty(l)) {
                t.append(AppHelper.getStringById(R.string.brand_bargain_2));
                // Only the first bargain discount decides the suffix. Type 2 shows getMinus as a
                // percent, type 4 shows it as "-minus", and types 3, 5 and any other show the
                // fixed-price string.
                ServiceDiscountResult serviceDiscountResult = l.get(0);
                if (serviceDiscountResult.getDiscountType() == 2) {
                    t.append("(");
                    t.append(serviceDiscountResult.getMinus());
                    t.append("%)");
                } else if (serviceDiscountResult.getDiscountType() == 3 || serviceDiscountResult.getDiscountType() == 5) {
                    t.append("(");
                    t.append(AppHelper.getStringById(R.string.fixed_price));
                    t.append(")");
                } else if (serviceDiscountResult.getDiscountType() == 4) {
                    t.append("(");
                    t.append("-").append(serviceDiscountResult.getMinus());
                    t.append(")");
                } else {
                    t.append("(");
                    t.append(AppHelper.getStringById(R.string.fixed_price));
                    t.append(")");
                }
            }
            tagItems.add(new TagItem(t.toString(), R.drawable.shape_product_bargain_bg));
        }
        if (item.isMemberPrice()) { //会员标签
            String desc = ctx.getResources().getString(R.string.member_price);
            tagItems.add(new TagItem(desc, R.drawable.shape_background_tag_discount));
        }
        if (item.getDidiDiscountType() == 1) {//滴滴优惠
            StringBuilder s2 = FormatUtils.newBuilderString("-").append(item.getDidiDiscountPrice());
            tagItems.add(new TagItem(s2.toString(), R.drawable.shape_background_tag_discount));
        }
        if (item.getIsTakeout() == 1) {//外卖标签
            String s = ctx.getResources().getString(R.string.f_take_away);
            tagItems.add(new TagItem(s, R.drawable.shape_background_tag_take_away));
        }
        if (item.getIsOnHold() == 1) {//挂单标签
            String s = ctx.getResources().getString(R.string.on_hold);
            tagItems.add(new TagItem(s, R.drawable.shape_background_tag_hold));
        }

        // Visibility is changed only when it differs, and an empty tag list hides the view without
        // resetting its strings.
        if (!tagItems.isEmpty()) {
            binding.tagView.setStrings(tagItems);
            if (binding.tagView.getVisibility() != View.VISIBLE) {
                binding.tagView.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.tagView.getVisibility() != View.GONE) {
                binding.tagView.setVisibility(View.GONE);
            }

        }

        // The last row hides its divider. The check uses the item count at bind time.
        if (position == getItemCount() - 1) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
    }
}
