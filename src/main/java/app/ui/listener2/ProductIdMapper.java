/*
 * Stateless shared function that maps an order product to its string ID. A null ID throws rather
 * than being returned.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductIdMapper extends Lambda<CharSequence> implements Function1<Product, CharSequence> {
    public static final ProductIdMapper INSTANCE = new ProductIdMapper();
	
	@Override
    public final CharSequence invoke(Product product) {
        String id = product.getId();
        Intrinsics.checkNotNullExpressionValue(id, "it.id");
        return id;
    }
	
	public ProductIdMapper() {
		super(1);
	}
}
