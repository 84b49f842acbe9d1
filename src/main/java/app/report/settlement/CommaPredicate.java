/*
 * Tests whether a character is an ASCII comma or the char with code 65292, and is shared as a
 * single-argument function through INSTANCE.
 */
package app.report.settlement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommaPredicate extends Lambda<Boolean> implements Function1<Character, Boolean> {
    public static final CommaPredicate INSTANCE = new CommaPredicate();

    public CommaPredicate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(Character ch) {
        // The boxed overload unboxes and delegates, so a null Character throws
        // NullPointerException.
        return invoke(ch.charValue());
    }

    public final Boolean invoke(char c) {
        return Boolean.valueOf(c == ',' || c == 65292);
    }
}
