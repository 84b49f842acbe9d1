/*
 * A shared Kotlin function that wraps a non-null string in single quotes; for example, abc becomes
 * 'abc'. A null argument is rejected by the parameter check.
 */
package app.vip.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleQuoteMapper extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final SingleQuoteMapper INSTANCE = new SingleQuoteMapper();

    public SingleQuoteMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return '\'' + it + '\'';
    }
}
