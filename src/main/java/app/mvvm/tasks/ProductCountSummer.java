/*
 * Adds up getOrderedCount over a list of products and returns the sum as an Integer. An empty list
 * gives 0, and counts 2 and 3 give 5.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import java.util.List;

public final class ProductCountSummer implements Function {
    public static final ProductCountSummer INSTANCE = new ProductCountSummer();

    @Override
    public final Object apply(Object obj) {
        int total = 0;
        for (Product product : (List<Product>) obj) {
            total += product.getOrderedCount();
        }
        return Integer.valueOf(total);
    }
}
