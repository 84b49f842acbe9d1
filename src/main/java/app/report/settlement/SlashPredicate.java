/*
 * True for a forward slash or a backslash and false for every other character; FilterArrayFactory
 * wraps it in a CharacterFilter.
 */
package app.report.settlement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SlashPredicate extends Lambda<Boolean> implements Function1<Character, Boolean> {
    public static final SlashPredicate INSTANCE = new SlashPredicate();

    public SlashPredicate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(Character ch) {
        // The boxed overload unboxes and delegates, so a null Character throws
        // NullPointerException.
        return invoke(ch.charValue());
    }

    public final Boolean invoke(char c) {
        boolean isSlash = false;
        if (c == '/' || c == '\\') {
            isSlash = true;
        }
        return Boolean.valueOf(isSlash);
    }
}
