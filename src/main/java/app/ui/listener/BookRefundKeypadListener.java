/*
 * Numeric keypad handler for the payment list of BookTableRefundDepositActivity: each key action
 * edits the amount of the payment row selected in the activity's paymentAdapter and then asks the
 * activity to recompute its total. Every handler reads the adapter fresh from the activity,
 * fetches the Payment at selectedPosition, changes either its currencyAmount (foreign currency) or
 * its value, and writes it back with setItem at the same position. Number handling differs when
 * LanguageCountry.isEsMx() holds: that path works on two-decimal amounts through FormatUtils, the
 * other on whole numbers. A paymentAdapter still unset raises UninitializedPropertyAccessException
 * in any handler.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.BookTableRefundDepositActivity;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import app.response.util.FormatUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class BookRefundKeypadListener implements NumericKeypadView.OnKeypadInputListener {
    /**
     * Activity whose paymentAdapter, updateTotalPayment and refundable deposit the handlers read
     * on every key; only the reference is held here.
     */
    public final BookTableRefundDepositActivity activity;

    public BookRefundKeypadListener(BookTableRefundDepositActivity bookTableRefundDepositActivity) {
        this.activity = bookTableRefundDepositActivity;
    }

    /**
     * Zeroes the selected payment: value becomes 0, and for a foreign-currency payment the
     * currency amount too, so both fields agree. With no row selected (selectedPosition -1)
     * nothing changes but the total is still recomputed.
     */
    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeypadInputListener
    public void clear() {
        BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter = this.activity.paymentAdapter;
        if (bookDepositPayPaymentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
            throw null;
        } else if (bookDepositPayPaymentAdapter.selectedPosition != -1) {
            BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter2 = this.activity.paymentAdapter;
            if (bookDepositPayPaymentAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }
            BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter3 = this.activity.paymentAdapter;
            if (bookDepositPayPaymentAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            } else if (bookDepositPayPaymentAdapter2 != null) {
                // The Payment read here is edited and then passed back to setItem at the same
                // selectedPosition below.
                Payment payment = (Payment) bookDepositPayPaymentAdapter3.getItem(bookDepositPayPaymentAdapter2.selectedPosition);
                payment.setValue(0.0d);
                if (payment.isForeignCurrency()) {
                    payment.setCurrencyAmount(0.0d);
                }
                BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter4 = this.activity.paymentAdapter;
                if (bookDepositPayPaymentAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                    throw null;
                }
                BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter5 = bookDepositPayPaymentAdapter4;
                if (bookDepositPayPaymentAdapter4 != null) {
                    bookDepositPayPaymentAdapter5.setItem(bookDepositPayPaymentAdapter4.selectedPosition, payment);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }
        }
        // Runs whether or not a row was selected, so the total is recomputed after every clear.
        this.activity.updateTotalPayment();
    }

    /**
     * Backspace: drops the last digit of the selected amount. Foreign-currency payments edit
     * currencyAmount, others value; as in clear, no selection means only the total is recomputed.
     */
    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeypadInputListener
    public void delete() {
        BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter = this.activity.paymentAdapter;
        if (bookDepositPayPaymentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
            throw null;
        } else if (bookDepositPayPaymentAdapter.selectedPosition != -1) {
            BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter2 = this.activity.paymentAdapter;
            if (bookDepositPayPaymentAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }
            BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter3 = this.activity.paymentAdapter;
            if (bookDepositPayPaymentAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            } else if (bookDepositPayPaymentAdapter2 != null) {
                Payment payment = (Payment) bookDepositPayPaymentAdapter3.getItem(bookDepositPayPaymentAdapter2.selectedPosition);
                if (payment.isForeignCurrency()) {
                    // Two-decimal path: the amount is formatted with "%.2f" in the English locale,
                    // FormatUtils derives a double from that text, which is divided by 10 and then
                    // passed through "%.2f" formatting and parsing again before it is stored.
                    if (LanguageCountry.isEsMx()) {
                        Number currencyAmount = payment.getCurrencyAmount();
                        Intrinsics.checkNotNullExpressionValue(currencyAmount, "payment.currencyAmount");
                        double doubleValue = currencyAmount.doubleValue();
                        Locale locale = Locale.ENGLISH;
                        Object[] formatArgs = new Object[1];
                        String formatted = FormatUtils.formatCheckedLocale(new Object[]{doubleValue}, 1, locale, "%.2f", "format(locale, format, *args)");
                        formatArgs[0] = FormatUtils.parseSubstringDouble(new Object[]{doubleValue}, 1, locale, "%.2f", "format(locale, format, *args)", 1, formatted, 0, "this as java.lang.String\u2026ing(startIndex, endIndex)") / 10;
                        payment.setCurrencyAmount(FormatUtils.parseFormattedDouble(formatArgs, 1, locale, "%.2f", "format(locale, format, *args)"));
                    } else {
                        // Whole-number path: divide by 10 and truncate toward zero, e.g. 1234 ->
                        // 123.4 -> 123; an amount below 10 becomes 0.
                        payment.setCurrencyAmount(((double) ((int) (payment.getCurrencyAmount() / 10.0d))) * 1.0d);
                    }
                } else if (LanguageCountry.isEsMx()) {
                    double value = payment.getValue();
                    Locale locale2 = Locale.ENGLISH;
                    Object[] formatArgs2 = new Object[1];
                    String formatted2 = FormatUtils.formatCheckedLocale(new Object[]{value}, 1, locale2, "%.2f", "format(locale, format, *args)");
                    formatArgs2[0] = FormatUtils.parseSubstringDouble(new Object[]{value}, 1, locale2, "%.2f", "format(locale, format, *args)", 1, formatted2, 0, "this as java.lang.String\u2026ing(startIndex, endIndex)") / 10;
                    payment.setValue(FormatUtils.parseFormattedDouble(formatArgs2, 1, locale2, "%.2f", "format(locale, format, *args)"));
                } else {
                    // Same truncating division on the plain value, e.g. 56.0 -> 5.6 -> 5.0; any
                    // fraction already in the value is lost.
                    payment.setValue(((double) ((int) (payment.getValue() / 10.0d))) * 1.0d);
                }
                BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter4 = this.activity.paymentAdapter;
                if (bookDepositPayPaymentAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                    throw null;
                }
                BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter5 = bookDepositPayPaymentAdapter4;
                if (bookDepositPayPaymentAdapter4 != null) {
                    bookDepositPayPaymentAdapter5.setItem(bookDepositPayPaymentAdapter4.selectedPosition, payment);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }
        }
        this.activity.updateTotalPayment();
    }

    /**
     * Appends a pressed key to the selected amount, capped at the deposit that can be refunded. A
     * rejection by one of the range checks returns before the adapter is touched and before
     * updateTotalPayment runs.
     */
    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeypadInputListener
    public void onKeyInput(String key) {
        double amount;
        BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter = this.activity.paymentAdapter;
        if (bookDepositPayPaymentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
            throw null;
        } else if (bookDepositPayPaymentAdapter.selectedPosition != -1) {
            BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter2 = this.activity.paymentAdapter;
            if (bookDepositPayPaymentAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }
            BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter3 = this.activity.paymentAdapter;
            if (bookDepositPayPaymentAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            } else if (bookDepositPayPaymentAdapter2 != null) {
                Payment payment = (Payment) bookDepositPayPaymentAdapter3.getItem(bookDepositPayPaymentAdapter2.selectedPosition);
                // The amount being typed into: currencyAmount for foreign-currency payments,
                // otherwise value; the same choice decides where the result is stored below.
                Double valueOf = payment.isForeignCurrency() ? Double.valueOf(payment.getCurrencyAmount()) : Double.valueOf(payment.getValue());
                // Blocks leading zeros: when the amount is 0, the keys "0" and "00" leave it
                // unchanged, yet control still falls through to the total update at the end.
                if (!Intrinsics.areEqual(valueOf, 0.0d) || (!Intrinsics.areEqual(key, "0") && !Intrinsics.areEqual(key, "00"))) {
                    if (!LanguageCountry.isEsMx()) {
                        StringBuilder sb = new StringBuilder();
                        // Digits are appended to the integer part only: a current 0 contributes
                        // nothing, so 0 with key "7" gives 7; 12 with key "3" gives 123; 12.5 with
                        // key "3" also gives 123, dropping the fraction.
                        sb.append(Intrinsics.areEqual(valueOf, 0.0d) ? "" : Integer.valueOf((int) valueOf.doubleValue()));
                        sb.append(key);
                        amount = Double.parseDouble(sb.toString());
                        // Results above 9999999.99 are discarded by returning, so the row keeps
                        // its previous amount and the total is not recomputed.
                        if (amount > 9999999.99d) {
                            return;
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(valueOf, "value");
                        // Range checks on the current amount before appending: at 99999.99 or more
                        // every key is rejected; above 999.99 the key "00" is rejected; above
                        // 99.99 the key "000" is rejected. Each rejection returns without updating
                        // the total.
                        if (valueOf.doubleValue() < 99999.99d) {
                            Intrinsics.checkNotNullExpressionValue(valueOf, "value");
                            if (valueOf.doubleValue() > 999.99d && Intrinsics.areEqual("00", key)) {
                                return;
                            }
                            Intrinsics.checkNotNullExpressionValue(valueOf, "value");
                            if (valueOf.doubleValue() > 99.99d && Intrinsics.areEqual("000", key)) {
                                return;
                            }
                            Intrinsics.checkNotNullExpressionValue(valueOf, "value");
                            amount = valueOf.doubleValue();
                            // A null key throws here before any FormatUtils call.
                            Intrinsics.checkNotNull(key);
                            Intrinsics.checkNotNullParameter(key, "addValue");
                            // When StringsKt.contains matches the key against "." the amount stays as it was,
                            // though it is still capped and stored below.
                            if (!StringsKt.contains(key, ".", false)) {
                                Locale locale = Locale.ENGLISH;
                                Object[] formatArgs = new Object[1];
                                StringBuilder builder = new StringBuilder();
                                // The key is combined with the two-decimal English-locale text of
                                // the amount through a StringBuilder, then FormatUtils.powerScaled
                                // applies 10 and the key's length to that result, which is
                                // formatted and parsed again with "%.2f" to become the new amount.
                                double appended = FormatUtils.parseFormattedWithBuilder(new Object[]{amount}, 1, locale, "%.2f", "format(locale, format, *args)", builder, key);
                                formatArgs[0] = FormatUtils.powerScaled(10.0d, key.length(), appended);
                                amount = FormatUtils.parseFormattedDouble(formatArgs, 1, locale, "%.2f", "format(locale, format, *args)");
                            }
                        } else {
                            return;
                        }
                    }
                    // Both keypad modes meet here: the new amount is capped at the activity's
                    // refundable deposit, e.g. a typed 123 with a deposit of 80 is stored as 80.
                    double calculateRefundDeposit = BookTableRefundDepositActivity.calculateRefundDeposit(this.activity);
                    if (amount > calculateRefundDeposit) {
                        amount = calculateRefundDeposit;
                    }
                    if (payment.isForeignCurrency()) {
                        payment.setCurrencyAmount(amount);
                    } else {
                        payment.setValue(amount);
                    }
                    // The changed Payment is handed back to the adapter at the same
                    // selectedPosition it was read from.
                    BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter4 = this.activity.paymentAdapter;
                    if (bookDepositPayPaymentAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                        throw null;
                    }
                    BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter5 = bookDepositPayPaymentAdapter4;
                    if (bookDepositPayPaymentAdapter4 != null) {
                        bookDepositPayPaymentAdapter5.setItem(bookDepositPayPaymentAdapter4.selectedPosition, payment);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }
        }
        // Reached after a stored key, an ignored leading zero or an unselected row, but not after
        // the early returns above.
        this.activity.updateTotalPayment();
    }
}
