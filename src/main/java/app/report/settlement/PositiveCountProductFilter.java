/*
 * Kotlin predicate that casts its argument to Product and passes it only when its final count is
 * above zero, so 0 and negative counts drop out.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.jvm.functions.Function1;

public final class PositiveCountProductFilter implements Function1 {

    public static final PositiveCountProductFilter INSTANCE = new PositiveCountProductFilter();

    @Override
    public final Object invoke(Object obj) {

        return ((Product) obj).getFinalCount() > 0.0d;
    }
}
