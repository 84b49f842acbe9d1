package app.vip.model;

import i.u.b.Function1;
import i.u.c.Intrinsics;
import i.u.c.Lambda;

public final class SingleQuoteMapper2 extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final SingleQuoteMapper2 INSTANCE = new SingleQuoteMapper2();

    public SingleQuoteMapper2() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.h(it, "it");
        // Wraps the string in single quotes, e.g. abc becomes 'abc'.
        return '\'' + it + '\'';
    }
}
