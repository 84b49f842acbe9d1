package app.report.settlement;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NullListMapperTwo implements Function1<List<?>, Object> {
    public static final NullListMapperTwo INSTANCE = new NullListMapperTwo();


    @Override
    public final Object invoke(List<?> list) {
        return null;
    }
}
