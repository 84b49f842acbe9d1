package app.report.settlement;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NullListMapperThree implements Function1<List<?>, Object> {
    public static final NullListMapperThree INSTANCE = new NullListMapperThree();


    @Override
    public final Object invoke(List<?> list) {
        return null;
    }
}
