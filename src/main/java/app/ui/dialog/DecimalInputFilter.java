package app.ui.dialog;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stateless InputFilter, shared as INSTANCE, that limits the characters typed after a decimal
 * point.
 */
public final class DecimalInputFilter implements InputFilter {
    public static final DecimalInputFilter INSTANCE = new DecimalInputFilter();

    // Rejects new input once the text after the last "." already has three or more characters
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullExpressionValue(dest, "dest");
        // Only the existing text dest is checked, not where the edit lands. Example: "12.34" ends
        // in "34", so a typed "5" is kept; "12.345" ends in "345", so any insert, even before the
        // point, becomes "". Deletions still work because their source is already empty.
        if (!StringsKt.contains(dest, ".", false) || ((String) CollectionsKt.last(StringsKt.split(dest, new String[]{"."}, false, 0))).length() < 3) {
            return source;
        }
        return "";
    }
}
