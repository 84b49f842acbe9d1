/*
 * Kotlin one-argument function that wraps a string in single quotes, so abc becomes 'abc';
 * INSTANCE is a shared stateless singleton.
 */
package app.vip.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuotedStringMapper2 extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final QuotedStringMapper2 INSTANCE = new QuotedStringMapper2();

    public QuotedStringMapper2() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "'" + it + "'";
    }
}
