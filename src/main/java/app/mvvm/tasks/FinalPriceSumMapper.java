/*
 * Sums a list of products by folding each product's final price into a running total through
 * FormatUtils.productTotal, starting from 0. An empty list yields 0.0.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.response.util.FormatUtils;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import java.util.List;

public final class FinalPriceSumMapper implements Function {
    public static final FinalPriceSumMapper instance = new FinalPriceSumMapper();

    @Override
    public final Object apply(Object o) {
        double total = 0.0d;
        for (Product product : (List<Product>) o) {
            total = FormatUtils.productTotal(product, product.getFinalPrice(), total);
        }
        return total;
    }
}
