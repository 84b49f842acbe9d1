/*
 * Kotlin function object that wraps a string in single quotes, so abc becomes 'abc'. The shared
 * INSTANCE is created once at class load.
 */
package app.vip.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleQuoteMapper3 extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final SingleQuoteMapper3 INSTANCE;

    @Override
    public final CharSequence invoke(String it) {
        return "'"+it+"'";
    }

    public SingleQuoteMapper3() {
        super(1);
    }

    static {
        INSTANCE = new SingleQuoteMapper3();
    }
}
