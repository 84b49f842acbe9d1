/*
 * Tests whether a character is a line feed or a carriage return; FilterArrayFactory wraps it in a
 * CharacterFilter.
 */
package app.report.settlement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewlinePredicate extends Lambda<Boolean> implements Function1<Character, Boolean> {
    public static final NewlinePredicate INSTANCE = new NewlinePredicate();

    public NewlinePredicate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(Character ch) {
        // The boxed overload unboxes and delegates, so a null Character throws
        // NullPointerException.
        return invoke(ch.charValue());
    }

    public final Boolean invoke(char c) {
        return Boolean.valueOf(c == '\n' || c == '\r');
    }
}
