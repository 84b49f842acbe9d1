/*
 * Kotlin function object of arity one that maps a product to its id as a CharSequence, shared
 * through one static instance; a null id throws instead of being returned.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductIdMapper extends Lambda<CharSequence> implements Function1<Product, CharSequence> {

    public final static ProductIdMapper INSTANCE = new ProductIdMapper();

    public ProductIdMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Product it) {
        String id = it.getId();
        Intrinsics.checkNotNullExpressionValue(id, "it.id");
        return id;
    }
}
