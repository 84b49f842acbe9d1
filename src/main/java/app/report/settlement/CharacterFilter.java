package app.report.settlement;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;

import kotlin.jvm.functions.Function1;

/**
 * Input filter that removes every character the predicate accepts and keeps the spans of the
 * surviving text.
 */
public final class CharacterFilter implements InputFilter {
    public final Function1<Character, Boolean> filterPredicate;
    public CharacterFilter(Function1<Character, Boolean> function1) {//定義構造方法
        this.filterPredicate = function1;
    }
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        Function1<Character, Boolean> function1 = filterPredicate;
        StringBuffer stringBuffer = new StringBuffer();
        CharSequence charSequence2 = stringBuffer;
        for (int i5 = i; i5 < i2; i5++) {
            char charAt = charSequence.charAt(i5);
            // A true result from the predicate drops the character; false keeps it.
            if (!function1.invoke(Character.valueOf(charAt)).booleanValue()) {
                stringBuffer.append(charAt);
            }
        }
        // Spans are copied only when the source carries them; plain input returns the filtered
        // buffer as is.
        if (charSequence instanceof Spanned) {
            SpannableString spannableString = new SpannableString(charSequence2);
            Spanned spanned2 = (Spanned) charSequence;
            Object[] spans = spanned2.getSpans(i, i2, Object.class);
            for (Object obj : spans) {
                int spanStart = spanned2.getSpanStart(obj);
                // Clamp span ends to the edited range i..i2, then shift by i; a span 0..4 with
                // i=2, i2=6 becomes 0..2.
                if (spanStart < i) {
                    spanStart = i;
                }

                spanStart -= i;

                int spanEnd = spanned2.getSpanEnd(obj);
                if (spanEnd > i2) {
                    spanEnd = i2;
                }

                spanEnd -= i;
                int spanFlags = spanned2.getSpanFlags(obj);
                // Removed characters shorten the result, so spans reaching past its length are
                // skipped.
                if (spanStart <= spannableString.length() && spanEnd <= spannableString.length()) {

                    spannableString.setSpan(obj, spanStart, spanEnd, spanFlags);
                }
            }
            charSequence2 = spannableString;
        }

        return charSequence2;
    }
}
