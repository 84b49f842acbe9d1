package app.ui.dialog;

import android.text.InputFilter;
import android.text.Spanned;

import i.u.c.Intrinsics;

public final class DecimalInputFilter implements InputFilter {
    public static final DecimalInputFilter INSTANCE = new DecimalInputFilter();

    // Rejects new input once the text after the last "." already has three or more characters
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int i2, Spanned spanned, int i3, int i4) {
        Intrinsics.g(spanned, "dest");
        if (!i.a0.k_2.a(spanned, ".", false, 2) || ((String) i.p.f_2.B(i.a0.k_2.v(spanned, new String[]{"."}, false, 0, 6))).length() < 3) {
            // Only dest is checked, not where the new text goes. For example, "12.34" still takes
            // a digit, but "12.345" takes no more.
            return charSequence;
        }
        return "";
    }
}
