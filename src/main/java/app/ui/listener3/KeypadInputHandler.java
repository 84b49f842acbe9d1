/*
 * Numeric keypad handler for the start-handover amount dialog. The amount lives in values[0], a
 * one-element array shared with the caller, and tvAmount is refreshed through
 * PosHelper.formatPrice after every change. Digit keys append to the amount, clear sets it to
 * zero, and delete shrinks it by a factor of ten. Under es-MX the work goes through FormatUtils
 * two-decimal helpers; elsewhere plain double arithmetic is used.
 */
package app.ui.listener3;

import com.dramelio.recopos.databinding.DialogStartHandoverBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;

import java.util.Locale;
import kotlin.text.StringsKt;

public class KeypadInputHandler implements NumericKeypadView.OnKeyActionListener {
    public final double[] values;
    public final DialogStartHandoverBinding binding;

    public KeypadInputHandler(SettingHandoverFragment fragment, double[] ds, DialogStartHandoverBinding binding) {
        values = ds;
        this.binding = binding;
    }

    @Override
    public void onKeyInput(String input) {
        // Input is refused near the display limit. Any key is refused at 99999999.99 or above,
        // "00" above 999999.99, and "000" above 99999.99. For example, 1000000 plus "00" is
        // ignored, while "0" is still accepted.
        boolean isLimited = (values[0] >= 99999999.99) ||
                (values[0] > 999999.99 && "00".equals(input)) ||
                (values[0] > 99999.99 && "000".equals(input));

        if (!isLimited) {
            // 根据国家格式处理输入
            if (LanguageCountry.isEsMx()) {
                double value = values[0];
                // Keys containing a decimal point leave the amount unchanged in this locale.
                if (!StringsKt.contains(input, ".", false)) {
                    Locale locale = Locale.ENGLISH;
                    Object[] args = new Object[1];
                    StringBuilder builder = new StringBuilder();
                    double appended = FormatUtils.parseFormattedWithBuilder(new Object[]{value}, 1, locale, "%.2f", "format(locale, format, *args)", builder, input);
                    args[0] = FormatUtils.powerScaled(10.0, input.length(), appended);
                    value = FormatUtils.parseFormattedDouble(args, 1, locale, "%.2f", "format(locale, format, *args)");
                }
                values[0] = value;
            } else {
                // The current amount is truncated to an int before the digits are appended, and a
                // zero amount contributes no leading "0". So 12 plus "5" gives 125, and 0 plus "7"
                // gives 7.
                values[0] = Double.parseDouble(
                        (values[0] == 0.0 ? "" : (int) values[0]) + input);
            }
            binding.tvAmount.setText(PosHelper.formatPrice(values[0]));
        }
    }

    @Override
    public void clear() {
        // The reset value is shown at once so the display never lags the array.
        values[0] = 0;
        binding.tvAmount.setText(PosHelper.formatPrice(values[0]));
    }

    @Override
    public void delete() {
        double value;
        if (LanguageCountry.isEsMx()) {
            double current = values[0];
            Locale locale = Locale.ENGLISH;
            Object[] args = new Object[1];
            String formatted = FormatUtils.formatCheckedLocale(new Object[]{current}, 1, locale, "%.2f", "format(locale, format, *args)");
            // Under es-MX the current amount is formatted to two decimals, parsed back from a
            // substring and divided by 10, then normalised again to %.2f by the call below.
            args[0] = FormatUtils.parseSubstringDouble(new Object[]{current}, 1, locale, "%.2f", "format(locale, format, *args)", 1, formatted, 0,
                    "this as java.lang.String\u2026ing(startIndex, endIndex)") / 10;
            value = FormatUtils.parseFormattedDouble(args, 1, locale, "%.2f", "format(locale, format, *args)");
        } else {
            // Plain division leaves a fraction: 125 becomes 12.5. The next digit truncates it
            // first, so "3" then gives 123.
            value = values[0] / 10.0;
        }
        values[0] = value;
        binding.tvAmount.setText(PosHelper.formatPrice(values[0]));
    }

}
