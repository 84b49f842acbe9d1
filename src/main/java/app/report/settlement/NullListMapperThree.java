/*
 * Returns Unit.INSTANCE for any list argument without reading it, and is shared as a single
 * function through INSTANCE.
 */
package app.report.settlement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NullListMapperThree implements Function1<List<?>, Unit> {
    public static final NullListMapperThree INSTANCE = new NullListMapperThree();


    @Override
    public final Unit invoke(List<?> list) {
        return Unit.INSTANCE;
    }
}
