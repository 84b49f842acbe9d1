/*
 * Computes an order-level final discount inside an RxJava map step: the incoming Double is the
 * amount to discount, and the result is that amount minus the discount. With a discount option, it
 * sums each eligible product's line price after the per-product mapper chain, and the option turns
 * that sum into a discount amount. It then passes the amount and the eligible products to
 * BillPrintUtil.applyDiscountPrice and writes a Discount record plus percent or fixed details onto
 * the order DTO. Without an option, it clears the DTO's discount fields and returns the amount
 * unchanged.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.Discount;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.bean.util.PosHelper;
import app.model.setting.DiscountOption;
import app.report.settlement.BillPrintUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class FinalDiscountFunction implements Function {

    public FinalDiscountFunction(DiscountOption discountOption, List products, OrderDto dto) {
        this.mDiscountData = discountOption;
        this.products = products;
        this.order = dto;
    }

    @Override
    public final Object apply(Object obj) {
        DiscountOption mDiscountData = this.mDiscountData;
        Iterable products = this.products;
        OrderDto dto = this.order;
        Double d = (Double) obj;
        Intrinsics.checkNotNullParameter(products, "$products");

        // Stays 0.0 when no option is set, so the subtraction at the end returns the input
        // unchanged.
        double totalDiscountAmount = 0.0;
        if (mDiscountData != null) {
            // Initialize data structures for discount calculation
            ArrayList<Discount> discounts = new ArrayList<>();
            // Shared holder passed to DiscountAccumulator; its element is read after the loop as
            // the base for applyDiscount.
            DoubleRef totalDiscount = new DoubleRef();

            // Process each product's discounts
            for (Product product : (Iterable<Product>) products) {
                if (product.isFinalDiscountEnable()) {
                    Double itemPrice = ProductExtensionKt.getItemPrice(product);
                    // Refunded units are excluded from the quantity: a count of 3 with 1 refunded
                    // gives 2, so an itemPrice of 12.5 enters the chain as 25.0.
                    BigDecimal quantity = PosHelper.subtractDecimal(product.getCompatCount(), product.getCompatRefundQuantity());
                    Intrinsics.checkNotNullExpressionValue(quantity, "product.compatCount.SUB(\u2026uct.compatRefundQuantity)");
                    // With no scheduler the chain runs synchronously inside subscribe(), so each
                    // product's contribution is in totalDiscount before applyDiscount reads it;
                    // the mappers run in the order listed.
                    Observable.just(PosHelper.multiplyDecimal(itemPrice, quantity).doubleValue())
                            .map(new DiscountedPriceMapper(product))
                            .map(new BargainDiscountMapper(product))
                            .map(new GiftDiscountMapper(product))
                            .map(new ProductDiscountMapper(product))
                            .doOnNext(new DiscountAccumulator(totalDiscount))
                            .subscribe();
                }
            }

            // Apply final discount rule
            totalDiscountAmount = mDiscountData.applyDiscount(totalDiscount.element);
            ArrayList finalDiscountProducts = new ArrayList<>();
            for (Object item : products) {
                Product product = (Product) item;
                // Only products that still have a positive final count are passed on with the
                // computed amount.
                if (product.isFinalDiscountEnable() && product.getFinalCount() > 0.0) {
                    finalDiscountProducts.add(item);
                }
            }
            BillPrintUtil.applyDiscountPrice(finalDiscountProducts, totalDiscountAmount);

            // Create and store discount record
            Discount discountRecord = new Discount();
            discountRecord.setName(mDiscountData.getName());
            discountRecord.setPrice(totalDiscountAmount);
            discounts.add(discountRecord);
            dto.setDiscounts(discounts);

            // Record discount details based on rule type
            if (mDiscountData instanceof DiscountOption.PercentDiscount) {
                DiscountOption.PercentDiscount percentDiscount = (DiscountOption.PercentDiscount) mDiscountData;
                // The int cast truncates, so an amount of 87.5 is stored as 87 in discountZK while
                // the record's value keeps 87.5.
                dto.setDiscountZK((int) percentDiscount.amount);
                discountRecord.setValue(percentDiscount.amount);
            } else if (mDiscountData instanceof DiscountOption.FixedDiscount) {
                // For any other option type, neither discountZK nor discountJM is written in this
                // branch.
                dto.setDiscountJM(((DiscountOption.FixedDiscount) mDiscountData).amount);
            }
        } else {
            // Reset discount data when no discount rule exists
            dto.setDiscountZK(0);
            dto.setDiscountJM(0.0);
            dto.setDiscounts(CollectionsKt.emptyList());
        }

        Intrinsics.checkNotNull(d);
        // For example, an input of 100.0 with a discount of 15.0 returns 85.0.
        return PosHelper.subtractDecimal(d, totalDiscountAmount).doubleValue();
    }

    public final DiscountOption mDiscountData;
    public final List products;
    public final OrderDto order;
}
