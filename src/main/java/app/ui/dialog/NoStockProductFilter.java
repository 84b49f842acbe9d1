/*
 * A predicate that is true when a product's id is in the given list of out-of-stock ids.
 */
package app.ui.dialog;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoStockProductFilter extends Lambda<Boolean> implements Function1<Product, Boolean> {
    public final List<String> noStockIds;

    @Override
    public final Boolean invoke(Product product) {
        Intrinsics.checkNotNullParameter(product, "it");
        // Matching uses the ids' equals.
        return this.noStockIds.contains(product.getId());
    }

    public NoStockProductFilter(List<String> list) {
        super(1);
        this.noStockIds = list;
    }
}
