/*
 * Flags characters that are not 0, tab, line feed or carriage return and lie outside 32 to 55295
 * and 57344 to 65533; FilterArrayFactory wraps it in a CharacterFilter.
 */
package app.report.settlement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidCharPredicate extends Lambda<Boolean> implements Function1<Character, Boolean> {
    public static final ValidCharPredicate INSTANCE = new ValidCharPredicate();

    public ValidCharPredicate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(Character ch) {
        return invoke(ch.charValue());
    }

    // True for characters outside the allowed text ranges
    public final Boolean invoke(char c) {
        // For 65534 every test holds, so it is flagged; for 'A' the clause on 32 to 55295 fails,
        // so it is not.
        return Boolean.valueOf(c != 0 && c != '\t' && c != '\n' && c != '\r' && !(' ' <= c && c < 55296) && !(57344 <= c && c < 65534) && !(65536 <= c && c < 1114112));
    }
}
