package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.response.util.FormatUtils;
import app.check.util.AppUtils;
import app.bean.util.PosHelper;
import app.util.JsonUtil;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Calculates the taxes of the dish products and updates their tax-related fields.
 * <p>
 * The taxes found for the dish products are applied to the products they cover.
 * The per-product and per-tax sums are stored, the taxes are set on the order
 * and their total is added to the given amount.
 * </p>
 */
public final class TaxCalculator implements Function {
    public final List products;
    public final OrderDto orderDto;

    public TaxCalculator(List products, OrderDto orderDto) {
        this.products = products;
        this.orderDto = orderDto;
    }


    /**
     * Calculates the taxes for the dish products and updates the relevant tax fields.
     * <p>
     * For every tax, the products it applies to are selected (its product list when the use type
     * is 1, all dish products when it is 0). The normal tax and, for Indonesia, the service tax of
     * each product are added to the product, to the tax and to copies of the tax stored on the product.
     * The sum of all taxes is added to the given amount.
     * </p>
     *
     * @param amount The total amount before tax.
     * @return The total amount including tax.
     */
    @Override
    public final Object apply(Object amount) {
        // The amount must be a Double; any other Number type throws a ClassCastException here.
        double d = (Double) amount;
        ArrayList products = FormatUtils.copyListChecked(this.products, "$products");
        // Only dish products take part; other products get none of their tax fields reset or set
        // below.
        for (Object o : this.products) {
            if (((Product) o).isDishes()) {
                products.add(o);
            }
        }

        List<Tax> taxPlan = ProductTaxCollector.collectDishTaxes(CollectionsKt.toMutableList(products));
        // With no tax or no dish product, no product field is reset and no tax sum is zeroed, but
        // the existing sums of taxPlan are still added at the end.
        if (AppUtils.isNotEmpty(taxPlan) && AppUtils.isNotEmpty(products)) {
            for (Product product : (ArrayList<Product>) products) {
                // Tax fields are added to per tax below, so they start from zero on each call
                // instead of growing across calls.
                product.setTaxAmount(0.0D);
            }

            for (Product product : (ArrayList<Product>) products) {
                product.setAverageSingleTaxPrice(0.0D);
            }

            for (Product product : (ArrayList<Product>) products) {
                List<Tax> singleProductTaxes = product.getSingleProductTax();
                if (singleProductTaxes != null) {
                    singleProductTaxes.clear();
                }
                List<Tax> productTaxes = product.getProductTaxes();
                if (productTaxes != null) {
                    productTaxes.clear();
                }
            }

            for (Tax tax : taxPlan) {
                ArrayList taxProducts = null;
                // Use type 1 with an empty product list, or any type other than 0 and 1, leaves
                // taxProducts null, so the tax covers no product and its sums stay zero.
                if (tax.getUseType() == 1 && AppUtils.isNotEmpty(tax.getProductList())) {
                    taxProducts = new ArrayList<>();
                    for (Object o : products) {
                        Product it = (Product) o;
                        if (tax.getProductList().contains(it.getId())) {
                            taxProducts.add(o);
                        }
                    }
                } else if (tax.getUseType() == 0) {
                    taxProducts = products;
                }

                // The three sums are zeroed even when the tax covers no product.
                tax.setSum(0.0D);
                tax.setNormalTaxSum(0.0D);
                tax.setServiceTaxSum(0.0D);
                if (AppUtils.isNotEmpty(taxProducts)) {

                    for (Product product : (ArrayList<Product>) taxProducts) {

                        double discountedUnitPrice;
                        // Example outside Mexico: final price 10, count 2, service discount 1 and
                        // discount 0.9 give a line value of 18.
                        if (LanguageCountry.isEsMx()) {
                            discountedUnitPrice = ExtUtilKt.multiply(ProductExtensionKt.getItemPrice(product), product.getSettlementCount());
                        } else {
                            BigDecimal discountedUnitPriceTemp = PosHelper.multiplyDecimal(ExtUtilKt.multiply(product.getFinalPrice(), product.getSettlementCount()), product.getServiceDiscountPrice());
                            Intrinsics.checkNotNullExpressionValue(discountedUnitPriceTemp, "product.finalPrice.MUL(p\u2026uct.serviceDiscountPrice)");
                            discountedUnitPrice = PosHelper.multiplyDecimal(discountedUnitPriceTemp, product.getDiscountPrice()).doubleValue();
                        }

                        // Copies of the tax made through JSON
                        Tax singleProductTax = JsonUtil.fromJson(JsonUtil.toJsonType(tax, Tax.class), Tax.class);
                        Tax productTax = JsonUtil.fromJson(JsonUtil.toJsonType(tax, Tax.class), Tax.class);
                        // Despite its name, this is the normal tax on the whole line: 18 at a rate
                        // of 10 gives 1.8. The value divided by the settlement count is the one
                        // per unit: 0.9 for a count of 2.
                        double normalTaxPerUnit = ExtUtilKt.divide(ExtUtilKt.multiply(discountedUnitPrice, tax.getDoubleValue()), 100.0D);
                        double normalTaxTotal = ExtUtilKt.divide(normalTaxPerUnit, product.getSettlementCount());
                        // Service tax exists only for Indonesia: a service charge of 5 at a rate
                        // of 10 gives 0.5, or 0.25 per unit for a count of 2.
                        double serviceTax = LanguageCountry.isInId() ? ExtUtilKt.divide(ExtUtilKt.multiply(product.getServiceChargeAmount(), tax.getDoubleValue()), 100.0D) : 0.0D;
                        double singleServiceTax = LanguageCountry.isInId() ? ExtUtilKt.divide(serviceTax, product.getSettlementCount()) : 0.0D;
                        // The product accumulates line values over all taxes, and its average
                        // single tax price accumulates the per-unit values.
                        BigDecimal taxAmount = PosHelper.addDecimal(product.getTaxAmount(), normalTaxPerUnit);
                        product.setTaxAmount(PosHelper.addDecimal(taxAmount, serviceTax).doubleValue());
                        BigDecimal averageSingleTaxPrice = PosHelper.addDecimal(product.getAverageSingleTaxPrice(), normalTaxTotal);
                        product.setAverageSingleTaxPrice(PosHelper.addDecimal(averageSingleTaxPrice, singleServiceTax).doubleValue());
                        BigDecimal taxSum = PosHelper.addDecimal(tax.getSum(), normalTaxPerUnit);
                        tax.setSum(PosHelper.addDecimal(taxSum, serviceTax).doubleValue());
                        tax.setServiceTaxSum(PosHelper.addDecimal(tax.getServiceTaxSum(), serviceTax).doubleValue());
                        tax.setNormalTaxSum(PosHelper.addDecimal(tax.getNormalTaxSum(), normalTaxPerUnit).doubleValue());
                        // singleProductTax keeps the per-unit values and productTax the line
                        // values.
                        singleProductTax.setSum(PosHelper.addDecimal(normalTaxTotal, singleServiceTax).doubleValue());
                        singleProductTax.setServiceTaxSum(singleServiceTax);
                        singleProductTax.setNormalTaxSum(normalTaxTotal);
                        productTax.setSum(PosHelper.addDecimal(normalTaxPerUnit, serviceTax).doubleValue());
                        productTax.setServiceTaxSum(serviceTax);
                        productTax.setNormalTaxSum(normalTaxPerUnit);

                        // Lists are created on first use. Both lists are cleared above.
                        if (product.getSingleProductTax() == null) {
                            product.setSingleProductTax(new ArrayList<>());
                        }

                        product.getSingleProductTax().add(singleProductTax);
                        if (product.getProductTaxes() == null) {
                            product.setProductTaxes(new ArrayList<>());
                        }

                        product.getProductTaxes().add(productTax);
                    }
                }
            }
        }

        double total;
        if (AppUtils.isNotEmpty(taxPlan)) {
            total = 0.0D;
            for (Tax tax : taxPlan) {
                total += tax.getSum();
            }
        } else {
            total = 0.0D;
        }

        // The taxes are set on the order even when taxPlan is empty.
        orderDto.setTaxes(taxPlan);
        return PosHelper.addDecimal(d, total).doubleValue();

    }
}
