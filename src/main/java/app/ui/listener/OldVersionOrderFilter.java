/*
 * Predicate on OrderDto that is true when the order's version code is below 40, so 39 gives true
 * and 40 gives false.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

public final class OldVersionOrderFilter implements Function1 {
    public static final OldVersionOrderFilter INSTANCE = new OldVersionOrderFilter();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((OrderDto) obj).getVersionCode() < 40);
    }
}
