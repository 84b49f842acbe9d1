/*
 * True for ASCII digits, ASCII letters of either case, and characters from 19968 to 40869.
 */
package app.report.settlement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WordCharPredicate extends Lambda<Boolean> implements Function1<Character, Boolean> {
    public static final WordCharPredicate INSTANCE = new WordCharPredicate();

    public WordCharPredicate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(Character ch) {
        return invoke(ch.charValue());
    }

    public final Boolean invoke(char c) {
        // Every upper bound is exclusive, so ':', '[' and '{' are the first characters rejected
        // after each ASCII range.
        return Boolean.valueOf((19968 <= c && c < 40870) || ('0' <= c && c < ':') || ('A' <= c && c < '[') || ('a' <= c && c < '{'));
    }
}
