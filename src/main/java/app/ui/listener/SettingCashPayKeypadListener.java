/*
 * Connects a numeric keypad to the cash pay report's totalAmount LiveData, which holds the amount
 * as a string. Key input, clear and delete each read the current value and write back a new one.
 * In the es-MX locale the amount is a two-decimal number: typed keys go through
 * PriceUtils.addToPrice, and delete divides a derived value by ten. Elsewhere the amount is a
 * plain digit string of at most nine characters with no leading zero.
 */
package app.ui.listener;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import app.response.util.FormatUtils;
import app.vip.model.PriceUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class SettingCashPayKeypadListener implements NumericKeypadView.OnKeypadInputListener {
    public final SettingCashPayReportActivity activity;


    public SettingCashPayKeypadListener(SettingCashPayReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyInput(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String s = this.activity.getViewModel().totalAmount.getValue();
        Intrinsics.checkNotNull(s);
        if (LanguageCountry.isEsMx()) {
            // Ignores the key when the amount is at least 99,999,999.99, or above 999,999.99 for
            // "00", or above 99,999.99 for "000". For example, 150000.00 accepts "00" but not
            // "000".
            if (Double.parseDouble(s) >= 9.999999999E07 ||
                    (Double.parseDouble(s) > 999999.99 && Intrinsics.areEqual("00", text)) ||
                    (Double.parseDouble(s) > 99999.99 && Intrinsics.areEqual("000", text))) {
                return;
            } else {
                // The addToPrice result is re-formatted with Locale.ENGLISH, so the stored text
                // keeps a dot separator that Double.parseDouble can read on the next key.
                String formatted = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(PriceUtils.addToPrice(s, text))}, 1));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(locale, format, *args)");
                this.activity.getViewModel().totalAmount.setValue(formatted);
                return;
            }
        }
        String current = s;
        // Outside es-MX, zero keys on a zero amount are ignored, and every key is ignored once the
        // string has nine characters. For example, "12" plus "00" becomes "1200".
        if (Intrinsics.areEqual(s, "0") && (Intrinsics.areEqual("0", text) || Intrinsics.areEqual(text, "00") || Intrinsics.areEqual(text, "000")) || current.length() >= 9) {
            return;
        } else {
            // Replacing the lone zero instead of appending avoids a leading zero: "0" plus "5"
            // becomes "5".
            if (Intrinsics.areEqual(current, "0")) {
                this.activity.getViewModel().totalAmount.setValue(text);
            } else {
                this.activity.getViewModel().totalAmount.setValue(current + text);
            }
        }
    }

    @Override
    public void clear() {
        String s = this.activity.getViewModel().totalAmount.getValue();
        // Writes only when the amount differs from "0". An es-MX amount such as "0.00" differs, so
        // a write happens each time there.
        if (!Intrinsics.areEqual(s, "0")) {
            this.activity.getViewModel().totalAmount.setValue("0");
        }
    }

    @Override
    public void delete() {
        String s = this.activity.getViewModel().totalAmount.getValue();
        Intrinsics.checkNotNull(s);
        if (LanguageCountry.isEsMx()) {
            MutableLiveData<String> amount = this.activity.getViewModel().totalAmount;
            // Locale.ENGLISH keeps a dot separator, so each intermediate string parses back with
            // Double.parseDouble.
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullParameter(s, "oldPrice");
            String formatted = FormatUtils.formatCheckedLocale(new Object[]{Double.valueOf(Double.parseDouble(s))}, 1, locale, "%.2f", "format(locale, format, *args)");
            // The value from FormatUtils.parseSubstringDouble is divided by ten, and the result is
            // formatted to two decimals before it is stored.
            Object[] shifted = new Object[]{FormatUtils.parseSubstringDouble(new Object[]{Double.valueOf(Double.parseDouble(s))}, 1, locale, "%.2f", "format(locale, format, *args)", 1, formatted, 0, "this as java.lang.String\u2026ing(startIndex, endIndex)") / 10};
            String shiftedText = String.format(locale, "%.2f", Arrays.copyOf(shifted, 1));
            Intrinsics.checkNotNullExpressionValue(shiftedText, "format(locale, format, *args)");
            String result = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(shiftedText))}, 1));
            Intrinsics.checkNotNullExpressionValue(result, "format(locale, format, *args)");
            amount.setValue(result);
        } else if (!Intrinsics.areEqual(s, "0")) {
            // A single remaining character becomes "0" rather than an empty string, so the amount
            // never goes blank: "7" becomes "0", and "75" becomes "7".
            if (s.length() == 1) {
                this.activity.getViewModel().totalAmount.setValue("0");
            } else {
                String substring = s.substring(0, s.length() - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                this.activity.getViewModel().totalAmount.setValue(substring);
            }
        }
    }

}
