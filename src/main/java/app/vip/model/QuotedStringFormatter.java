/*
 * Singleton Kotlin Function1 that wraps a string in single quotes, so abc becomes 'abc'. A null
 * input fails the parameter check.
 */
package app.vip.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuotedStringFormatter
        extends Lambda<CharSequence>
        implements Function1<String, CharSequence> {
    public static final QuotedStringFormatter INSTANCE = new QuotedStringFormatter();

    @Override
    public final CharSequence invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return "'" + str + '\'';
    }

    public QuotedStringFormatter() {
        super(1);
    }
}
