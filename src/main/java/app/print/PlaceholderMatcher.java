/*
 * Kotlin Function1 predicate, shared as INSTANCE, that reports whether a FormatView's text
 * contains either of two placeholder tokens.
 */
package app.print;

import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableOrderEntryInfoEnum;

import app.business.AppHelper;

import kotlin.jvm.functions.Function1;

public final class PlaceholderMatcher implements Function1 {
    public static final PlaceholderMatcher INSTANCE = new PlaceholderMatcher();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        FormatView formatView = (FormatView) object;
        int layoutMode = ReceiptPrinter.lineWidth;
        // Each token is built on every call as "{" plus the localized string for a
        // VariableOrderEntryInfoEnum title plus "}", and a match on either one is enough.
        return formatView.getText().contains(new StringBuilder().append("{").append(AppHelper.getStringById(VariableOrderEntryInfoEnum.getTitle(6))).append("}").toString()) || formatView.getText().contains(new StringBuilder().append("{").append(AppHelper.getStringById(VariableOrderEntryInfoEnum.getTitle(13))).append("}").toString());
    }
}
