/*
 * Key selector that maps a split-order product entry to its product's display name, so entries can
 * be compared and sorted by that name.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderSingleProductInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductNameSelector extends Lambda<Comparable<?>> implements Function1<SplitOrderSingleProductInfo, Comparable<?>> {
	public static final ProductNameSelector INSTANCE = new ProductNameSelector();

	@Override
	public final Comparable<?> invoke(SplitOrderSingleProductInfo info) {
		Intrinsics.checkNotNullParameter(info, "it");
		return info.getProduct().getDisPlayName();
	}

	public ProductNameSelector() {
		// The arity of 1 passed to Lambda matches the single info argument.
		super(1);
	}
}
