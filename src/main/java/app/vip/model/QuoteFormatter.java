package app.vip.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuoteFormatter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final QuoteFormatter INSTANCE = new QuoteFormatter();

    @Override
    public final CharSequence invoke(String string2) {
        Intrinsics.checkNotNullParameter(string2, "it");
        // Wraps the value in single quotes, so abc becomes 'abc'. The value goes in as is.
        return "'" + string2 + '\'';
    }

    public QuoteFormatter() {
        super(1);
    }
}
