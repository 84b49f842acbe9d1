/*
 * Maps an amount to a display label: the localized amount_text string, a " : " separator and the
 * amount formatted by PosHelper.formatCurrency with its flag false. One shared instance serves all
 * callers, and the label string is looked up again on every call.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;
import app.business.AppHelper;

import com.dramelio.recopos.R;
import kotlin.jvm.internal.Intrinsics;

public final class AmountLabelMapper implements Function {
    public static final AmountLabelMapper instance = new AmountLabelMapper();

    @Override
    public final Object apply(Object o) {
        Double amount = (Double) o;
        String label = AppHelper.getStringById(R.string.amount_text);
        Intrinsics.checkNotNullExpressionValue(amount, "it");
        return label + " : " + PosHelper.formatCurrency(amount, false);
    }
}
