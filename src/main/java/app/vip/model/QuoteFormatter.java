/*
 * Wraps a string in single quotes, so abc becomes 'abc'. Quotes already in the text stay as they
 * are, so a'b becomes 'a'b'.
 */
package app.vip.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuoteFormatter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final QuoteFormatter INSTANCE = new QuoteFormatter();

    @Override
    public final CharSequence invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        return "'" + text + '\'';
    }

    public QuoteFormatter() {
        super(1);
    }
}
