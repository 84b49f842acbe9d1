/*
 * Feeds numeric keypad input into the selected payment row of the credit settlement pay screen.
 * Each keypad callback reads the payment adapter's selectedPosition, edits that Payment, writes it
 * back with setItem at the same position, and then publishes the adapter's total to the view
 * model's totalAmountLive. Foreign currency rows are edited through their currency amount, other
 * rows through their value. Entry rules differ when LanguageCountry.isEsMx() is true. With no row
 * selected (-1), only the total is republished.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.CreditSettlementPayActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import app.response.util.FormatUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class NumericKeypadListener implements NumericKeypadView.OnKeypadInputListener {
    public final CreditSettlementPayActivity activity;

    public NumericKeypadListener(CreditSettlementPayActivity creditSettlementPayActivity) {
        this.activity = creditSettlementPayActivity;
    }

    /**
     * Appends one key to the selected row's amount, caps the row so it cannot push the rows past
     * the view model's totalAmount, and stores it.
     */
    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeypadInputListener
    public void onKeyInput(String key) {
        OrderPayPaymentAdapter orderPayPaymentAdapter = this.activity.paymentAdapter;
        int selectedPosition = orderPayPaymentAdapter.selectedPosition;
        if (selectedPosition != -1) {
            Payment selectedItem = (Payment) orderPayPaymentAdapter.getItem(selectedPosition);
            Double value;
            if (selectedItem.isForeignCurrency()) {
                value = selectedItem.getCurrencyAmount();
            } else {
                value = selectedItem.getValue();
            }
            // The key is ignored only when the current amount is 0 and the key is "0" or "00", so
            // no leading zeros are entered. From 0, pressing 00 changes nothing, while from 5 it
            // gives 500 outside EsMx.
            if (!Intrinsics.areEqual(value, 0.0) || (true ^ (!Intrinsics.areEqual(key, "0") ? false : true) && !Intrinsics.areEqual(key, "00"))) {
                double newValue;
                if (LanguageCountry.isEsMx()) {
                    Intrinsics.checkNotNullExpressionValue(value, "value");
                    // A key that contains a decimal point leaves the amount unchanged in this
                    // branch, because newValue stays the current amount.
                    newValue = value.doubleValue();
                    Intrinsics.checkNotNull(key);
                    // input without a decimal point is appended and scaled by a power of ten of its length
                    if (!StringsKt.contains(key, ".", false)) {
                        double appended = FormatUtils.parseFormattedWithBuilder(new Object[]{Double.valueOf(newValue)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", new StringBuilder(), key);
                        newValue = FormatUtils.parseFormattedDouble(new Object[]{FormatUtils.powerScaled(10.0d, key.length(), appended)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)");
                    }
                } else {
                    // Outside EsMx, the whole-number part of the current amount is joined with the
                    // key as text and parsed, which drops any fraction. For example, 12.0 with key
                    // 3 gives 123, 12.5 with key 3 also gives 123, and 0 with key 7 gives 7.
                    newValue = Double.parseDouble(new StringBuilder().append(Intrinsics.areEqual(value, 0.0d) ? "" : Integer.valueOf((int) value.doubleValue())).append(key).toString());
                }
                // A foreign currency row is typed in its currency; the cap below is on its value.
                if (selectedItem.isForeignCurrency()) {
                    selectedItem.setCurrencyAmount(newValue);
                    newValue = selectedItem.getValue();
                }
                // The room left for this row is totalAmount minus all other rows. With a total of
                // 100 and other rows at 30, a typed 90 is cut to 70.
                double totalAmount = this.activity.getViewModel().totalAmount - this.activity.paymentAdapter.getTotalValueExcludingSelected();
                if (newValue > totalAmount) {
                    newValue = totalAmount;
                }
                selectedItem.setValue(newValue);
                OrderPayPaymentAdapter orderPayPaymentAdapter2 = this.activity.paymentAdapter;
                orderPayPaymentAdapter2.setItem(orderPayPaymentAdapter2.selectedPosition, selectedItem);
            }
        }
        // Runs whether or not a row was selected or the key was accepted, so the shown total is
        // refreshed on every key.
        this.activity.getViewModel().totalAmountLive.setValue(this.activity.paymentAdapter.getTotalValue());
    }

    /**
     * Resets the selected row to zero, including its currency amount for a foreign currency row,
     * with no cap check.
     */
    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeypadInputListener
    public void clear() {
        OrderPayPaymentAdapter orderPayPaymentAdapter = this.activity.paymentAdapter;
        int selectedPosition = orderPayPaymentAdapter.selectedPosition;
        if (selectedPosition != -1) {
            Payment selectedItem = (Payment) orderPayPaymentAdapter.getItem(selectedPosition);
            selectedItem.setValue(0.0d);
            if (selectedItem.isForeignCurrency()) {
                selectedItem.setCurrencyAmount(0.0d);
            }
            OrderPayPaymentAdapter orderPayPaymentAdapter2 = this.activity.paymentAdapter;
            orderPayPaymentAdapter2.setItem(orderPayPaymentAdapter2.selectedPosition, selectedItem);
        }
        this.activity.getViewModel().totalAmountLive.setValue(this.activity.paymentAdapter.getTotalValue());
    }

    /**
     * Removes the last digit of the selected row's amount. A foreign currency row changes only its
     * currency amount here, other rows change only their value, and no cap is applied.
     */
    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeypadInputListener
    public void delete() {
        OrderPayPaymentAdapter orderPayPaymentAdapter = this.activity.paymentAdapter;
        int selectedPosition = orderPayPaymentAdapter.selectedPosition;
        if (selectedPosition != -1) {
            Payment selectedItem = (Payment) orderPayPaymentAdapter.getItem(selectedPosition);
            if (selectedItem.isForeignCurrency()) {
                double newValue;
                // In EsMx, the amount is passed through FormatUtils with the %.2f pattern in
                // Locale.ENGLISH. The result is divided by 10 and formatted again with the same
                // pattern.
                if (LanguageCountry.isEsMx()) {
                    double currencyAmount = selectedItem.getCurrencyAmount();
                    String formatted = FormatUtils.formatCheckedLocale(new Object[]{currencyAmount}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)");
                    newValue = FormatUtils.parseFormattedDouble(new Object[]{FormatUtils.parseSubstringDouble(new Object[]{currencyAmount}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", 1, formatted, 0, "this as java.lang.String\u2026ing(startIndex, endIndex)") / 10}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)");
                } else {
                    // Outside EsMx, the amount is divided by 10 and cut to an integer. For
                    // example, 123 becomes 12, 12.5 becomes 1, and 5 becomes 0.
                    newValue = (int) (selectedItem.getCurrencyAmount() / 10);
                }
                selectedItem.setCurrencyAmount(newValue);
            } else {
                double newValue;
                if (LanguageCountry.isEsMx()) {
                    double value = selectedItem.getValue();
                    String formatted = FormatUtils.formatCheckedLocale(new Object[]{value}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)");
                    newValue = FormatUtils.parseFormattedDouble(new Object[]{FormatUtils.parseSubstringDouble(new Object[]{value}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", 1, formatted, 0, "this as java.lang.String\u2026ing(startIndex, endIndex)") / 10}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)");
                } else {
                    newValue = (int) (selectedItem.getValue() / 10);
                }
                selectedItem.setValue(newValue);
            }
            OrderPayPaymentAdapter orderPayPaymentAdapter2 = this.activity.paymentAdapter;
            orderPayPaymentAdapter2.setItem(orderPayPaymentAdapter2.selectedPosition, selectedItem);
        }
        this.activity.getViewModel().totalAmountLive.setValue(this.activity.paymentAdapter.getTotalValue());
    }
}
