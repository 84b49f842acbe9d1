/*
 * Predicate for picking out-of-stock products. It returns true when the wrapped product's ID is in
 * the given list of no-stock IDs. Matching uses the list's contains, so an ID only matches an
 * equal string, and a null product throws before the check.
 */
package app.ui.dialog;

import com.dramelio.recopos.mvvm.model.bean.OutOfStockSuperMarketProduct;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutOfStockFilter extends Lambda<Boolean> implements Function1<OutOfStockSuperMarketProduct, Boolean> {
    public final List<String> noStockIds;
	
	@Override
    public final Boolean invoke(OutOfStockSuperMarketProduct obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        List<String> all = this.noStockIds;
		CharSequence c = obj.getProduct().getId();
        return Boolean.valueOf(all.contains(c));
    }
	
	public OutOfStockFilter(List<String> list) {
		super(1);
		this.noStockIds = list;
	}
}
