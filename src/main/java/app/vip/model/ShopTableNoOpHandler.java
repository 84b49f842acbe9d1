/*
 * A shared one-argument Kotlin function over ShopTableDto that does nothing and returns Unit, for
 * places that need a callback but no action.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopTableNoOpHandler extends Lambda implements Function1 {
    public static final ShopTableNoOpHandler INSTANCE = new ShopTableNoOpHandler();

    @Override
    public Object invoke(Object o) {
        invoke((ShopTableDto) o);
        return Unit.INSTANCE;
    }

    public ShopTableNoOpHandler() {
        super(1);
    }

    public final void invoke(ShopTableDto shopTableDto) {
        // Rejects only a null table. A non-ShopTableDto passed to the generic invoke throws
        // ClassCastException at the cast instead.
        Intrinsics.checkNotNullParameter(shopTableDto, "it");
    }
}
