/*
 * Stateless shared InputFilter that limits how long the fractional part of an edited number can
 * grow.
 */
package app.ui.dialog;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Rejects input once the text after the decimal point already has three or more characters
public final class MaterialPurchaseDecimalInputFilter implements InputFilter {
    public static final MaterialPurchaseDecimalInputFilter INSTANCE = new MaterialPurchaseDecimalInputFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullExpressionValue(dest, "dest");
        // Only the existing text is checked, not the insertion point: dest "1.23" has fraction
        // "23", so input passes, while "1.234" gives "234", and returning "" drops the insertion.
        if (!StringsKt.contains(dest, ".", false) || ((CharSequence) CollectionsKt.last(StringsKt.split(dest, new String[]{"."}, false, 0))).length() < 3) {
            return source;
        }
        return "";
    }
}
