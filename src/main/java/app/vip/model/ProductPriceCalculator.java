/*
 * RxJava mapping step that passes its Double input through unchanged. As a side effect it rewrites
 * the final price of each product in the captured list. Each price is the item price minus, in
 * turn, the single discount, the member discount, the average bargain discount and the average
 * buy-gift discount, rounded by PosHelper.roundAmount.
 */
package app.vip.model;

import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class ProductPriceCalculator implements Function {
    public final List products;

    public ProductPriceCalculator(List products) {
        this.products = products;
    }

    @Override
    public final Object apply(Object obj) {
        Iterable<Product> iterable = this.products;
        Double d = (Double) obj;
        // Both checks throw before any product is touched if the list or the emitted value is
        // null.
        Intrinsics.checkNotNullParameter(iterable, "$products");
        Intrinsics.checkNotNullParameter(d, "it");
        for (Product product : iterable) {
            Intrinsics.checkNotNullExpressionValue(product, "it");
            BigDecimal afterSingleDiscount = PosHelper.subtractDecimal(ProductExtensionKt.getItemPrice(product), ProductExtensionKt.getSingleDiscountItemPrice(product));
            Intrinsics.checkNotNullExpressionValue(afterSingleDiscount, "it.getItemPrice().SUB(it\u2026ingleDiscountItemPrice())");
            BigDecimal afterMemberDiscount = PosHelper.subtractDecimal(afterSingleDiscount, ProductExtensionKt.getItemMemberDiscountPrice(product));
            Intrinsics.checkNotNullExpressionValue(afterMemberDiscount, "it.getItemPrice().SUB(it\u2026temMemberDiscountPrice())");
            BigDecimal afterBargainDiscount = PosHelper.subtractDecimal(afterMemberDiscount, product.getAverageBargainPriceDiscountPrice());
            Intrinsics.checkNotNullExpressionValue(afterBargainDiscount, "it.getItemPrice().SUB(it\u2026argainPriceDiscountPrice)");
            // For example, an item price of 10.00, a single discount of 1.00, a member discount of
            // 0.50 and no bargain or gift discount gives 8.50, which is then rounded.
            product.setFinalPrice(PosHelper.roundAmount(PosHelper.subtractDecimal(afterBargainDiscount, product.getAverageBuyGiftDiscountPrice()).doubleValue()));
        }
        // Products are mutated in place, so downstream operators still receive the original
        // Double.
        return d;
    }
}
