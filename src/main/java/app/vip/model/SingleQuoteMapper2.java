package app.vip.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleQuoteMapper2 extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final SingleQuoteMapper2 INSTANCE = new SingleQuoteMapper2();

    public SingleQuoteMapper2() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Wraps the string in single quotes, e.g. abc becomes 'abc'.
        return '\'' + it + '\'';
    }
}
