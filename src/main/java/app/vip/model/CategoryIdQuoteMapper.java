/*
 * Kotlin one-argument function that wraps a non-null string in single quotes, turning abc into
 * 'abc'; INSTANCE is one shared, stateless copy.
 */
package app.vip.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryIdQuoteMapper extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final CategoryIdQuoteMapper INSTANCE = new CategoryIdQuoteMapper();

    public CategoryIdQuoteMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return '\'' + it + '\'';
    }
}
