/*
 * Reusable Function1 that maps each string to itself between single quotes, so x1 becomes 'x1'.
 * Null input is rejected by the parameter check.
 */
package app.vip.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuotedStringMapper
        extends Lambda<CharSequence>
        implements Function1<String, CharSequence> {
    public static final QuotedStringMapper INSTANCE = new QuotedStringMapper();

    @Override
    public final CharSequence invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return "'" + str + '\'';
    }

    public QuotedStringMapper() {
        super(1);
    }
}
