/*
 * Returns its String argument wrapped in single quotes, so x1 gives 'x1'. A null argument throws
 * before any text is built.
 */
package app.vip.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleQuoteFormatter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final SingleQuoteFormatter INSTANCE = new SingleQuoteFormatter();

    @Override
    public final CharSequence invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        return "'" + text + '\'';
    }

    public SingleQuoteFormatter() {
        super(1);
    }
}
