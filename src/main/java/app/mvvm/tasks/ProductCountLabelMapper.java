/*
 * Builds the item-count label for a product list: the localized item_count string, a space, and
 * the sum of each product's ordered count.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.business.AppHelper;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Product;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCountLabelMapper implements Function {
    public static final ProductCountLabelMapper instance = new ProductCountLabelMapper();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        StringBuilder builder = new StringBuilder().append(AppHelper.getStringById(R.string.item_count));
        builder.append(' ');
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // Example: products ordered 2 and 3 times give the label text followed by " 5", and an
        // empty list gives the text followed by " 0".
        int count = 0;
        for (Product product : (Iterable<Product>) list) {
            count += product.getOrderedCount();
        }
        builder.append(count);
        return builder.toString();
    }
}
