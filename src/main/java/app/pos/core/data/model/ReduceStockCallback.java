package app.pos.core.data.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Completion of a LAN settlement's stock reduction: nothing more to do (as the other callers' `{}`). */
public final class ReduceStockCallback implements Function0<Unit> {
    public static final ReduceStockCallback INSTANCE = new ReduceStockCallback();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
