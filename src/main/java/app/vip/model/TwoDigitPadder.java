/*
 * Kotlin function that left-pads a string with zeros to two characters and returns longer strings
 * unchanged, so "7" becomes "07", "" becomes "00" and "123" stays "123".
 */
package app.vip.model;

import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class TwoDigitPadder extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final TwoDigitPadder INSTANCE = new TwoDigitPadder();

    public TwoDigitPadder() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str, "<this>");
        StringBuilder result;
        if (2 <= str.length()) {
            // subSequence over the full length returns the same text as a new String.
            return str.subSequence(0, str.length()).toString();
        }
        // Left-pads with zeros to two characters
        result = new StringBuilder(2);
        // IntRange(1, 2 - length) yields 2 - length steps: one zero for a single character, two
        // for an empty string.
        IntIterator iterator = new IntRange(1, 2 - str.length()).iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();
            result.append('0');
        }
        result.append((CharSequence) str);
        return result.toString();
    }
}
