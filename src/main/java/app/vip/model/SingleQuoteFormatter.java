package app.vip.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleQuoteFormatter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final SingleQuoteFormatter INSTANCE = new SingleQuoteFormatter();

    @Override
    public final CharSequence invoke(String string2) {
        Intrinsics.checkNotNullParameter(string2, "it");
        // Wraps the value in single quotes, so abc becomes 'abc'. The value is inserted unchanged.
        return "'" + string2 + '\'';
    }

    public SingleQuoteFormatter() {
        super(1);
    }
}
