/*
 * Applies numeric keypad input to the payment at the payment adapter's selectedPosition. A key
 * press appends to the amount, clear sets it to zero, and delete removes its last digit. A
 * foreign-currency payment works on its currency amount, and any other payment works on its local
 * value. Under es-MX the amount goes through FormatUtils with "%.2f" formatting in Locale.ENGLISH;
 * otherwise only whole units are kept. After each change the payment is written back at the same
 * position and the activity refreshes its amount views. Every method does nothing while
 * selectedPosition is -1.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import app.response.util.FormatUtils;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public class OrderPayKeypadListener implements NumericKeypadView.OnKeypadInputListener {
    public final OrderPayActivity activity;

    public OrderPayKeypadListener(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeypadInputListener
    public void onKeyInput(String key) {
        OrderPayPaymentAdapter orderPayPaymentAdapter = this.activity.paymentAdapter;
        int selectedPosition = orderPayPaymentAdapter.selectedPosition;
        if (selectedPosition != -1) {
            Object item = orderPayPaymentAdapter.getItem(selectedPosition);
            Payment payment = (Payment) item;
            double currencyAmount = payment.isForeignCurrency() ? payment.getCurrencyAmount() : payment.getValue();
            // A "0" or "00" key on an amount that is still zero is ignored, so an amount never
            // gains leading zeros.
            if (currencyAmount != 0.0 || (!Intrinsics.areEqual(key, "0") && !Intrinsics.areEqual(key, "00"))) {
                OrderPayActivity orderPayActivity = this.activity;
                // This is the most this payment may cover: the order sum minus the other payments
                // and the deposit, floored at 0 below. Example: sum 100, other payments 30,
                // deposit 20 gives 50.
                double totalValueExcludingSelected = (orderPayActivity.orderSum - orderPayActivity.paymentAdapter.getTotalValueExcludingSelected()) - this.activity.deposit;
                if (totalValueExcludingSelected < 0.0) {
                    totalValueExcludingSelected = 0.0;
                }
                if (LanguageCountry.isEsMx()) {
                    // Input stops once the amount reaches 99,999,999.99. A "00" key is refused
                    // above 999,999.99 and a "000" key above 99,999.99, and a refused key returns
                    // without touching the payment.
                    if (currencyAmount < 9.999999999E7d && ((currencyAmount <= 999999.99d || !Intrinsics.areEqual("00", key)) && (currencyAmount <= 99999.99d || !Intrinsics.areEqual("000", key)))) {
                        Intrinsics.checkNotNullParameter(key, "addValue");
                        // Keys containing a dot are ignored in this mode, and the amount is stored
                        // unchanged.
                        if (!StringsKt.contains(key, ".", false)) {
                            // Locale.ENGLISH fixes the decimal separator to a dot whatever the
                            // device locale, so the formatted text parses back as a double.
                            Locale locale = Locale.ENGLISH;
                            Object[] args = new Object[1];
                            StringBuilder builder = new StringBuilder();
                            double appended = FormatUtils.parseFormattedWithBuilder(new Object[]{Double.valueOf(currencyAmount)}, 1, locale, "%.2f", "format(locale, format, *args)", builder, key);
                            args[0] = FormatUtils.powerScaled(10.0d, key.length(), appended);
                            currencyAmount = FormatUtils.parseFormattedDouble(args, 1, locale, "%.2f", "format(locale, format, *args)");
                        }
                    } else {
                        return;
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    // The amount is truncated to whole units and the key is appended as text.
                    // Example: 12.0 with key "5" becomes "125", which is 125.0. A zero amount
                    // contributes nothing, so the key alone is parsed.
                    sb.append(currencyAmount == 0.0 ? "" : Long.valueOf((long) currencyAmount));
                    sb.append(key);
                    currencyAmount = Double.parseDouble(sb.toString());
                }
                // A foreign-currency amount is stored as typed, without the cap below.
                if (payment.isForeignCurrency()) {
                    payment.setCurrencyAmount(currencyAmount);
                } else {
                    // Any payment except type 1 is capped at the remaining amount. Example:
                    // remaining 50, typed 80, stored 50. A type 1 payment may exceed the remaining
                    // amount.
                    if (!(payment.getType() == 1) && currencyAmount > totalValueExcludingSelected) {
                        currencyAmount = totalValueExcludingSelected;
                    }
                    payment.setValue(currencyAmount);
                }
                // The payment was changed in place; it is handed back to the adapter at the same
                // position before the totals are redrawn.
                this.activity.paymentAdapter.setItem(this.activity.paymentAdapter.selectedPosition, payment);
                this.activity.refreshAmountViews();
            }
        }
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeypadInputListener
    public void clear() {
        OrderPayPaymentAdapter orderPayPaymentAdapter = this.activity.paymentAdapter;
        int selectedPosition = orderPayPaymentAdapter.selectedPosition;
        if (selectedPosition != -1) {
            Object item = orderPayPaymentAdapter.getItem(selectedPosition);
            Payment payment = (Payment) item;
            // The local value is zeroed for every payment; the currency amount is zeroed only for
            // foreign-currency payments.
            payment.setValue(0.0d);
            if (payment.isForeignCurrency()) {
                payment.setCurrencyAmount(0.0d);
            }
            this.activity.paymentAdapter.setItem(this.activity.paymentAdapter.selectedPosition, payment);
            this.activity.refreshAmountViews();
        }
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeypadInputListener
    public void delete() {
        OrderPayPaymentAdapter orderPayPaymentAdapter = this.activity.paymentAdapter;
        int selectedPosition = orderPayPaymentAdapter.selectedPosition;
        if (selectedPosition != -1) {
            Object item = orderPayPaymentAdapter.getItem(selectedPosition);
            Payment payment = (Payment) item;
            if (payment.isForeignCurrency()) {
                double d2 = 10;
                double currencyAmount;
                if (LanguageCountry.isEsMx()) {
                    double amount = payment.getCurrencyAmount();
                    Locale locale = Locale.ENGLISH;
                    // Under es-MX the amount is formatted with "%.2f", cut by substring and
                    // divided by 10 in FormatUtils, then parsed back as a two-decimal value.
                    currencyAmount = FormatUtils.parseFormattedDouble(new Object[]{FormatUtils.parseSubstringDouble(new Object[]{Double.valueOf(amount)}, 1, locale, "%.2f", "format(locale, format, *args)", 1, FormatUtils.formatCheckedLocale(new Object[]{Double.valueOf(amount)}, 1, locale, "%.2f", "format(locale, format, *args)"), 0, "this as java.lang.String…ing(startIndex, endIndex)") / 10}, 1, locale, "%.2f", "format(locale, format, *args)");
                } else {
                    // Dividing by 10 and truncating to long drops the last whole digit. Example:
                    // 125.0 becomes 12.0, and 7.0 becomes 0.0.
                    currencyAmount = (double) ((long) (payment.getCurrencyAmount() / d2));
                }
                payment.setCurrencyAmount(currencyAmount);
            } else {
                // d3 starts as the divisor 10 and is then reused to hold the new value.
                double d3 = 10;
                if (LanguageCountry.isEsMx()) {
                    double value = payment.getValue();
                    Locale locale2 = Locale.ENGLISH;
                    d3 = FormatUtils.parseFormattedDouble(new Object[]{FormatUtils.parseSubstringDouble(new Object[]{Double.valueOf(value)}, 1, locale2, "%.2f", "format(locale, format, *args)", 1, FormatUtils.formatCheckedLocale(new Object[]{Double.valueOf(value)}, 1, locale2, "%.2f", "format(locale, format, *args)"), 0, "this as java.lang.String…ing(startIndex, endIndex)") / 10}, 1, locale2, "%.2f", "format(locale, format, *args)");
                } else {
                    d3 = (double) ((long) (payment.getValue() / d3));
                }
                payment.setValue(d3);
            }
            this.activity.paymentAdapter.setItem(this.activity.paymentAdapter.selectedPosition, payment);
            this.activity.refreshAmountViews();
        }
    }
}
