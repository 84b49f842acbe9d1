/*
 * True for characters whose codes fall in 8192 to 8303, 11776 to 11903 or 12288 to 12351, and for
 * the ASCII marks . , ! ? ; and :.
 */
package app.report.settlement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PunctuationPredicate extends Lambda<Boolean> implements Function1<Character, Boolean> {
    public static final PunctuationPredicate INSTANCE = new PunctuationPredicate();

    public PunctuationPredicate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(Character ch) {
        return invoke(ch.charValue());
    }

    public final Boolean invoke(char c) {
        // Upper bounds are exclusive, so 8304 is rejected while 8303 and 8200 pass.
        return Boolean.valueOf((8192 <= c && c < 8304) || (11776 <= c && c < 11904) || (12288 <= c && c < 12352) || c == '.' || c == ',' || c == '!' || c == '?' || c == ';' || c == ':');
    }
}
