/*
 * An InputFilter that drops each typed character for which the supplied predicate returns true and
 * keeps the rest. When the source text carries spans, they are copied onto the filtered text.
 */
package app.report.settlement;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;

import kotlin.jvm.functions.Function1;

public final class CharacterFilter implements InputFilter {
    /**
     * Returns true for a character to remove, not for one to keep.
     */
    public final Function1<Character, Boolean> filterPredicate;
    public CharacterFilter(Function1<Character, Boolean> function1) {//定義構造方法
        this.filterPredicate = function1;
    }
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Function1<Character, Boolean> function1 = filterPredicate;
        StringBuffer stringBuffer = new StringBuffer();
        CharSequence filtered = stringBuffer;
        for (int index = start; index < end; index++) {
            char charAt = source.charAt(index);
            // The predicate is called once per character in start..end. For example, with a
            // predicate that is true for digits, typing "a1b" gives "ab".
            if (!function1.invoke(Character.valueOf(charAt)).booleanValue()) {
                stringBuffer.append(charAt);
            }
        }
        if (source instanceof Spanned) {
            SpannableString spannableString = new SpannableString(filtered);
            Spanned sourceSpans = (Spanned) source;
            Object[] spans = sourceSpans.getSpans(start, end, Object.class);
            for (Object obj : spans) {
                int spanStart = sourceSpans.getSpanStart(obj);
                // Clamp span ends to the edited range start..end, then shift by start; a span 0..4 with
                // start=2, end=6 becomes 0..2.
                if (spanStart < start) {
                    spanStart = start;
                }

                spanStart -= start;

                int spanEnd = sourceSpans.getSpanEnd(obj);
                if (spanEnd > end) {
                    spanEnd = end;
                }

                spanEnd -= start;
                int spanFlags = sourceSpans.getSpanFlags(obj);
                // Span offsets come from the source, so once characters are dropped a clamped span
                // can reach past the shorter result. Such spans are not set.
                if (spanStart <= spannableString.length() && spanEnd <= spannableString.length()) {

                    spannableString.setSpan(obj, spanStart, spanEnd, spanFlags);
                }
            }
            filtered = spannableString;
        }

        return filtered;
    }
}
