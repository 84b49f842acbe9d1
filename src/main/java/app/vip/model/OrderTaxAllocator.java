/*
 * Spreads applicable taxes over an order's products and rolls them up into the order's tax list,
 * as a pass-through mapping step that returns the incoming Double unchanged. For each product it
 * resets earlier tax fields, picks the taxes that apply, and derives a discounted unit price. It
 * then backs out a tax-exclusive price and records per-unit and per-line tax on the product. A map
 * keyed by tax id sums line tax across products and replaces the order's taxes only when some tax
 * was found.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.util.JsonUtil;

import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OrderTaxAllocator implements Function {
    public final List products;
    public final OrderDto order;

    public OrderTaxAllocator(List products, OrderDto order) {
        this.products = products;
        this.order = order;
    }

    @Override
    public final Object apply(Object obj) throws CloneNotSupportedException{
        List products = this.products;
        OrderDto order = this.order;
        double result = (Double) obj;

        List orderTaxes=new ArrayList();
        List productList = products;
        // If either the product list or this tax list is empty, the block below is skipped and the
        // order's taxes are left as they were.
        List<Tax> taxList = ProductTaxCollector.collectApplicableTaxes(productList);

        //有开启税的商品,把商品按税分组,计算商品承担的税金
        if (AppUtils.isNotEmpty(productList) && AppUtils.isNotEmpty(taxList)) {
            // Keyed by tax id; LinkedHashMap keeps the order in which taxes are first met, which
            // becomes the order of the order's tax list.
            LinkedHashMap map = new LinkedHashMap();

            for (Object o : productList) {
                Product product = (Product) o;
                // Tax amounts and lists are cleared first, so calling apply again on the same
                // products recomputes the figures instead of adding to earlier results.
                product.setTaxAmount(0D);
                product.setAverageSingleTaxPrice(0D);
                if (product.getSingleProductTax() != null) {
                    product.getSingleProductTax().clear();
                }
                if (product.getProductTaxes() != null) {
                    product.getProductTaxes().clear();
                }

                //筛选出每个商品对应的税
                ArrayList productTax = new ArrayList();
                for (Object taxItem : taxList) {
                    Tax tax = (Tax) taxItem;
                    // A use type of 0 applies the tax to every product; any other type applies it
                    // only when the tax's product list contains this product's id. Matches are
                    // cloned, so the entries in taxList are never changed.
                    if (tax.getUseType() == 0) {
                        Tax taxClone = tax.clone();
                        productTax.add(taxClone);
                    } else if (tax.getProductList().contains(product.getId())) {
                        Tax taxClone = tax.clone();
                        productTax.add(taxClone);
                    } else {
                        continue;
                    }
                }

                if (AppUtils.isNotEmpty((List) productTax)) {
                    Double itemPrice;
                    // In the Es-Mx locale the item price is taxed as is. Elsewhere each discount
                    // is subtracted in turn, so item price 50 with only a single discount of 5 and
                    // a service discount of 3 leaves 42.
                    if (LanguageCountry.isEsMx()) {
                        itemPrice = ProductExtensionKt.getItemPrice(product);
                    } else {
                        //商品原价- 会员折扣价-自定义折扣-特价商品折扣-组合商品折扣-服务折扣
                        BigDecimal afterSingleDiscount =
                                PosHelper.subtractDecimal(ProductExtensionKt.getItemPrice(product),
                                        ProductExtensionKt.getSingleDiscountItemPrice(product));

                        BigDecimal afterMemberDiscount =
                                PosHelper.subtractDecimal(afterSingleDiscount,
                                        ProductExtensionKt.getItemMemberDiscountPrice(product));

                        BigDecimal afterBargainDiscount = PosHelper.subtractDecimal(afterMemberDiscount,
                                product.getAverageBargainPriceDiscountPrice());

                        BigDecimal afterBuyGiftDiscount = PosHelper.subtractDecimal(afterBargainDiscount,
                                product.getAverageBuyGiftDiscountPrice());

                        BigDecimal afterServiceDiscount = PosHelper.subtractDecimal(afterBuyGiftDiscount,
                                product.getAverageServiceDiscountPrice());

                        itemPrice = PosHelper.subtractDecimal(afterServiceDiscount, product.getAverageDiscountPrice()).doubleValue();
                    }
                    Double singleProductPrice = itemPrice;

                    int percentBase = 100;
                    // Rates are added as plain percentages, so taxes of 6 and 4 are backed out
                    // together as one 10 percent rate.
                    double taxRateSum = 0D;
                    for (Object taxItem : productTax) {
                        taxRateSum += ((Tax) taxItem).getDoubleValue();
                    }
                    // price * 100 / (100 + sum of tax rates) gives the price without tax.
                    // Worked example: price 110 with rates summing to 10 gives 110 * 100 / 110
                    // = 100 before tax.
                    double priceExcludingTax = PosHelper.divideDecimal(PosHelper.multiplyDecimal(singleProductPrice, percentBase), percentBase + taxRateSum, 2, 1).doubleValue();

                    for (Object taxItem : productTax) {
                        Tax tax = (Tax) taxItem;
                        // The JSON round trip makes two independent copies, so the per-unit and
                        // per-line figures never share state with each other or with the tax
                        // stored in the map.
                        Tax singleTaxCopy = (Tax) JsonUtil.fromJson(JsonUtil.toJsonType(tax, Tax.class), Tax.class);
                        Tax totalTaxCopy = (Tax) JsonUtil.fromJson(JsonUtil.toJsonType(tax, Tax.class), Tax.class);

                        // Per-unit tax is the tax-exclusive price times the rate over 100, and
                        // line tax multiplies that by finalCount. A price of 100 at rate 6 with
                        // count 3 gives 6 per unit and 18 for the line.
                        double singleTaxAmount = ExtUtilKt.divide(ExtUtilKt.multiply(priceExcludingTax, tax.getDoubleValue()), 100.0D);
                        double totalTaxAmount = ExtUtilKt.multiply(singleTaxAmount, product.getFinalCount());
                        // 商品承交的税总和
                        product.setTaxAmount(PosHelper.addDecimal(product.getTaxAmount(), totalTaxAmount).doubleValue());
                        product.setAverageSingleTaxPrice(PosHelper.addDecimal(product.getAverageSingleTaxPrice(), singleTaxAmount).doubleValue());
                        // 商品承担的税
                        singleTaxCopy.setSum(PosHelper.addDecimal(singleTaxCopy.getSum(), singleTaxAmount).doubleValue());
                        // Service tax sums are zeroed throughout this method and the whole amount
                        // is booked as normal tax.
                        singleTaxCopy.setServiceTaxSum(0.0D);
                        singleTaxCopy.setNormalTaxSum(PosHelper.addDecimal(singleTaxCopy.getNormalTaxSum(), singleTaxAmount).doubleValue());

                        totalTaxCopy.setSum(PosHelper.addDecimal(totalTaxCopy.getSum(), totalTaxAmount).doubleValue());
                        totalTaxCopy.setServiceTaxSum(0.0D);
                        totalTaxCopy.setNormalTaxSum(PosHelper.addDecimal(totalTaxCopy.getNormalTaxSum(), totalTaxAmount).doubleValue());
                        if (product.getSingleProductTax() == null) {
                            product.setSingleProductTax(new ArrayList());
                        }
                        product.getSingleProductTax().add(singleTaxCopy);
                        if (product.getProductTaxes() == null) {
                            product.setProductTaxes(new ArrayList());
                        }
                        // The per-unit copy goes to the single-tax list and the line copy to the
                        // product-tax list.
                        product.getProductTaxes().add(totalTaxCopy);

                        Tax existingTax = (Tax) map.get(tax.getId());

                        // 单种税的总额
                        if (AppUtils.isNotEmpty(existingTax)) {
                            existingTax.setSum(PosHelper.addDecimal(existingTax.getSum(), totalTaxAmount).doubleValue());
                            existingTax.setNormalTaxSum(PosHelper.addDecimal(existingTax.getNormalTaxSum(), totalTaxAmount).doubleValue());
                            existingTax.setServiceTaxSum(0.0D);
                        }else{
                            tax.setSum(totalTaxAmount);
                            tax.setNormalTaxSum(totalTaxAmount);
                            tax.setServiceTaxSum(0.0D);
                            String id = tax.getId();
                            map.put(id, tax);
                        }
                    }
                } else{
                    continue;
                }
            }

            orderTaxes = CollectionsKt.toMutableList(map.values());
        }

        if (AppUtils.isNotEmpty(orderTaxes)) {
            order.setTaxes(orderTaxes);
        }

        return (Double) result;
    }
}
