/*
 * Computes a product's buy-gift discount relative to a discountable sum, as an RxJava Function
 * taking that Double sum.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class GiftDiscountFunction implements Function {
    public final Product product;

    public GiftDiscountFunction(Product product) {
        this.product = product;
    }

    @Override
    public final Object apply(Object obj) {
        Product product = this.product;
        Double discountAbleSum = (Double) obj;
        Intrinsics.checkNotNullParameter(product, "$product");
        Intrinsics.checkNotNullParameter(discountAbleSum, "it");
        // When averageBuyGiftDiscountPrice is above 0, the numerator is that price times
        // finalCount added to 0.0 via PosHelper.addDecimal; otherwise it is 0.0. Price 2.0 and
        // count 3 give 6.0, and that value is passed to divideDoubleBoxed with discountAbleSum.
        return Double.valueOf(FormatUtils.divideDoubleBoxed((product.getAverageBuyGiftDiscountPrice() > 0.0d ? 1 : (product.getAverageBuyGiftDiscountPrice() == 0.0d ? 0 : -1)) > 0 ? PosHelper.addDecimal(Double.valueOf(0.0d), product.getAverageBuyGiftDiscountPrice() * product.getFinalCount()).doubleValue() : 0.0d, discountAbleSum));
    }
}
