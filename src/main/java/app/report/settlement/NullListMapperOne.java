package app.report.settlement;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NullListMapperOne implements Function1<List<?>, Object> {
    public static final NullListMapperOne INSTANCE = new NullListMapperOne();


    @Override
    public final Object invoke(List<?> list) {
        return null;
    }
}
