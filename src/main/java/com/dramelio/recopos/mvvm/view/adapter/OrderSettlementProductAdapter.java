/*
 * Renders each Product in the settlement list with its name, spec, options, count, unit and total
 * price, and a set of discount tags. The unit price is the item price less the single, member,
 * averaged buy-gift and averaged bargain discounts, and the total multiplies that figure by the
 * final count. Gift items show zero for both prices. The constructor registers an
 * OrderSettlementProductObserver on the product LiveData so list changes reach this adapter.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderSettlementProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.ui.listener2.OrderSettlementProductObserver;


import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import kotlin.ranges.RangesKt;
import app.check.util.AppUtils;

public final class OrderSettlementProductAdapter extends BaseRecyclerViewAdapter {

    @Override
    public void bindItem(ViewDataBinding binding, Object obj, int position) {
        ItemOrderSettlementProductBinding vb = (ItemOrderSettlementProductBinding) binding;
        Product product = (Product) obj;

        vb.productName.setText(product.getDisPlayName());
        // A category id of "0" hides the spec line entirely and skips the spec lookup.
        if (Objects.equals(product.getCategoryId(), "0")) {
            vb.productSpec.setVisibility(View.GONE);
        } else {
            //规格|单品
            String specOrUnitNameWithBrackets = product.getSpecOrUnitNameWithBrackets();
            // An empty bracketed spec or unit name hides the line, and in that case the
            // default-spec check below is skipped too.
            vb.productSpec.setVisibility(specOrUnitNameWithBrackets.length() > 0 ? View.VISIBLE : View.GONE);
            if (specOrUnitNameWithBrackets.length() > 0) {
                vb.productSpec.setText(specOrUnitNameWithBrackets);
                //多规格相关逻辑
                Specs specs = PosHelper.getDefaultSpecs(product.getSpecs());
                // A default spec, when present, replaces the text set just above with its own name
                // in brackets.
                if (specs != null) {
                    StringBuilder sb1 = new StringBuilder();
                    String specsStr = sb1.append('(').append(specs.getDisplayName()).append(')').toString();
                    vb.productSpec.setText(specsStr);
                    vb.productSpec.setVisibility(View.VISIBLE);
                }
            }
        }
        //属性
        String optionInfoOrCommoditySpec = product.getOptionInfoOrCommoditySpec();
        // The options line is shown only when there is option or spec text; otherwise it is
        // collapsed.
        if (AppUtils.isNotEmpty(optionInfoOrCommoditySpec)) {
            vb.optionInfo.setText(optionInfoOrCommoditySpec);
            vb.optionInfo.setVisibility(View.VISIBLE);
        } else {
            vb.optionInfo.setVisibility(View.GONE);
        }
        //商品总数量
        vb.itemCount.setText(product.getFinalItemCountStr());

        // Gift items show a zero unit price and a zero total, whatever the product's prices are.
        if (product.getIsGive() == 1) { //赠菜
            vb.unitPrice.setText(PosHelper.formatIntegerAmount(0));
            vb.totalPrice.setText(PosHelper.formatIntegerAmount(0));
        } else {
            // Each discount is subtracted in turn, e.g. an item price of 10 with a single discount
            // of 1, a member discount of 0.5, no buy-gift share and a bargain share of 0.5 leaves
            // 8.
            BigDecimal reduce1 = PosHelper.subtractDecimal(ProductExtensionKt.getItemPrice(product), ProductExtensionKt.getSingleDiscountItemPrice(product));
            BigDecimal reduce2 = PosHelper.subtractDecimal(reduce1, ProductExtensionKt.getItemMemberDiscountPrice(product));
            BigDecimal finalPrice = PosHelper.subtractDecimal(reduce2, product.getAverageBuyGiftDiscountPrice());
            //均摊后，只要商品价格删除后的价格

            BigDecimal finalPriceBig = PosHelper.subtractDecimal(finalPrice, product.getAverageBargainPriceDiscountPrice());

            finalPrice = finalPriceBig;
            vb.unitPrice.setText(PosHelper.formatAmount(finalPrice.doubleValue(), false));

            //改价后金额
            double roundHalfUp = ExtUtilKt.multiplyHalfUp(finalPrice.doubleValue(), product.getFinalCount());
            vb.totalPrice.setText(PosHelper.formatAmount(roundHalfUp, false));

        }
        //是否赠菜
        if (product.getIsGive() == 1) {
            vb.giveTag.setVisibility(View.VISIBLE);
        } else {
            vb.giveTag.setVisibility(View.GONE);
        }
        //买赠折扣
        if (product.getAverageBuyGiftDiscountPrice() > 0) {
            vb.buyGiftTag.setVisibility(View.VISIBLE);
        } else {
            vb.buyGiftTag.setVisibility(View.GONE);
        }
        //单品折扣
        if (ProductExtensionKt.getSingleDiscountItemPrice(product) > 0) {
            vb.singleDiscountTag.setVisibility(View.VISIBLE);
            // A stored rate is used as it is, e.g. 20 gives "-20%".
            if (product.getDiscountRate() > 0) {
                StringBuilder sb1 = new StringBuilder();
                String rateStr = sb1.append('-').append(product.getDiscountRate()).append('%').toString();
                vb.singleDiscountTag.setText(rateStr);
            } else {
                // With no stored rate, the percentage comes from the total and revised prices: a
                // total of 50 revised to 40 gives 10 / 50 = 0.2000 at scale 4, times 100 gives
                // about 20.
                double subtract = PosHelper.getProductTotalPrice(product) - product.getRevisionPrice();
                BigDecimal big1 = AppUtils.divideWithScale(subtract, PosHelper.getProductTotalPrice(product), 4);
                BigDecimal big2 = AppUtils.multiplyDefault(big1.doubleValue(), 100.0);
                StringBuilder sb1 = new StringBuilder();
                String rateStr1 = sb1.append('-').append(big2).append('%').toString();
                vb.singleDiscountTag.setText(rateStr1);
            }
        } else {
            vb.singleDiscountTag.setVisibility(View.GONE);
        }


        //商品议价折扣
        if (product.getAverageBargainPriceDiscountPrice() > 0) {
            List<ServiceDiscountResult> discountModePriceList = product.getBargainPriceDiscounts();
            // Hidden first and shown only once a bargain discount entry exists, so a positive
            // bargain share with an empty list shows no tag.
            vb.bargainTag.setVisibility(View.GONE);
            if (AppUtils.isNotEmpty(discountModePriceList)) {

                // Only the first bargain discount entry sets the tag text.
                ServiceDiscountResult discount = discountModePriceList.get(0);

                StringBuilder content = new StringBuilder(AppHelper.getStringById(R.string.activity_daily_settlement_details_bargin_product_discount));
                // Mode 1 and any unlisted mode keep just the label. Mode 2 adds the minus value as
                // a percent, modes 3 and 5 add the same bracketed string, and mode 4 adds a
                // negative amount.
                switch (discount.getDiscountModeType()) {
                    case 1:
                        //一口价
                        break;
                    case 2:
                        //整折
                        StringBuilder sb2 = new StringBuilder();
                        String bargainingStr = sb2.append('(').append(discount.getMinus()).append("%)").toString();
                        content.append(bargainingStr);
                        break;
                    case 3:
                        //无折扣
                        content.append(new StringBuilder().append('(').append(AppHelper.getStringById(R.string.tj)).append(')').toString());
                        break;
                    case 4:
                        //优惠金额
                        StringBuilder sb3 = new StringBuilder("(-");
                        // The amount is capped at the item price, e.g. a minus of "15" on a 10
                        // item shows 10. A minus that is not numeric makes Double.parseDouble
                        // throw.
                        String bargainingStr1 = sb3.append(PosHelper.formatAmount(RangesKt.coerceAtMost(Double.parseDouble(discount.getMinus()),
                                ProductExtensionKt.getItemPrice(product)), false)).append(')').toString();
                        content.append(bargainingStr1);
                        break;
                    case 5:
                        //免费
                        StringBuilder sb4 = new StringBuilder();
                        String bargainingStr2 = sb4.append('(').append(AppHelper.getStringById(R.string.tj)).append(')').toString();
                        content.append(bargainingStr2);
                        break;
                }

                vb.bargainTag.setVisibility(View.VISIBLE);
                vb.bargainTag.setText(content.toString());
            }
        } else {
            vb.bargainTag.setVisibility(View.GONE);
        }

        //商品会员折扣
        if (product.isMemberPrice()) {
            vb.memberPriceTag.setVisibility(View.VISIBLE);
        } else {
            vb.memberPriceTag.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutResId() {

        return R.layout.item_order_settlement_product;
    }


    public OrderSettlementProductAdapter(LiveData<List<Product>> orderListLiveData) {
        orderListLiveData.observeForever(new OrderSettlementProductObserver(this));
    }

}
