package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.bean.util.PosHelper;
import io.reactivex.functions.Function;
import kotlin.ranges.RangesKt;

import java.math.BigDecimal;

public final class ProductDiscountFunction implements Function {
    public final OrderSettlementViewModel viewModel;

    public ProductDiscountFunction(OrderSettlementViewModel orderSettlementViewModel) {
        this.viewModel = orderSettlementViewModel;
    }

    /**
     * Sets each product's final price as a side effect and returns the input unchanged, so the
     * value passes through the chain as it was.
     */
    @Override
    public final Object apply(Object obj) {
        OrderSettlementViewModel viewModel = this.viewModel;
        Double value = (Double) obj;
        // Final price is the item price minus every discount, never below zero
        for (Product product : viewModel.products) {
            BigDecimal afterSingleDiscount = PosHelper.subtractDecimal(ProductExtensionKt.getItemPrice(product),
                    ProductExtensionKt.getSingleDiscountItemPrice(product));
            BigDecimal afterMemberDiscount = PosHelper.subtractDecimal(afterSingleDiscount, ProductExtensionKt.getItemMemberDiscountPrice(product));
            BigDecimal afterBargainDiscount = PosHelper.subtractDecimal(afterMemberDiscount, product.getAverageBargainPriceDiscountPrice());
            // The discounts are subtracted in this order: single, member, bargain, then buy-gift.
            // setScale(2, ROUND_HALF_UP) rounds half up to two places, so 3.455 becomes 3.46.
            product.setFinalPrice(RangesKt.coerceAtLeast(PosHelper.subtractDecimal(afterBargainDiscount, product.getAverageBuyGiftDiscountPrice())
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(), 0.0));
        }
        return value;
    }
}
