/*
 * Turns numeric keypad keys into the amount of the payment row selected on the deposit pay screen,
 * and does nothing when no row is selected. Each call reads the selected payment from the
 * activity's adapter and edits its currency amount if it is foreign, or its plain value otherwise.
 * It then writes the payment back with setItem. In the Mexican-Spanish locale amounts keep two
 * fixed decimals and digits shift in from the right; elsewhere digits are appended to a whole
 * number.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.BookTableDepositPayActivity;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import java.util.Locale;

public final class BookDepositPayKeypadListener implements NumericKeypadView.OnKeypadInputListener {
    public BookDepositPayKeypadListener(BookTableDepositPayActivity activity) {
        this.activity = activity;
    }

    public final BookTableDepositPayActivity activity;

    @Override
    public void onKeyInput(String addtionValue) {
        // A selected position of -1 means no payment row is chosen, so the key is ignored.
        if (activity.paymentAdapter.selectedPosition == -1)
            return;
        final Payment payment = (Payment)activity.paymentAdapter.getItem(activity.paymentAdapter.selectedPosition);
        final Double value = payment.isForeignCurrency() ? (Double)payment.getCurrencyAmount() : (Double)payment.getValue();
        // A zero amount is left untouched when 0 or 00 is pressed, so a key that cannot change it
        // causes no write-back.
        if (value != null && value.doubleValue() == 0 && ("0".equals(addtionValue) || "00".equals(addtionValue)))

            return;
        double resultValue;
        //如果是墨西哥，需要特殊处理
        if (LanguageCountry.isEsMx()) {
            // Rejects keys that would push the amount too far: any key at or above 99999.99, 00
            // above 999.99, and 000 above 99.99; for example 1000.00 with 00 would become
            // 100000.00.
            if (value >= MAX_MEX || value > MAX_MEX_T && MAX_STR2.equals(addtionValue)
                    || value > 99.99 && MAX_STR3.equals(addtionValue))
                return;
            resultValue = value;
            // A key containing a decimal point leaves the amount as it was, though it is still
            // stored below.
            if (!addtionValue.contains(".")) {
                Locale locale = Locale.ENGLISH;
                // Append the typed digits after the two decimals, then shift them into place
                double appended = Double.parseDouble(String.format(locale, "%.2f", resultValue) + addtionValue);
                // Example: 12.34 with key 5 reads as 12.345, times ten gives 123.45; key 00 on
                // 12.34 gives 1234.00.
                resultValue = Double.parseDouble(String.format(locale, "%.2f",
                        appended * Math.pow(10.0, addtionValue.length())));
            }
        }
        else {
            // Drops any fraction of the amount and appends the key, with an empty prefix for zero:
            // 12 with key 5 gives 125, and 0 with key 5 gives 5.
            resultValue = Double.parseDouble(new StringBuilder()
                    .append(value != null && value.doubleValue() == 0 ? "" : Integer.valueOf((int) value.doubleValue()))
                    .append(addtionValue)
                    .toString());
            // Results above MAX, just under ten million, are discarded and the amount stays as it
            // was.
            if (resultValue > MAX)

            {
                return;
            }
        }

        if(payment.isForeignCurrency())

        {
            payment.setCurrencyAmount(resultValue);
        } else

        {
            payment.setValue(resultValue);
        }

        // Stores the edited payment back at the same position so the adapter shows the new amount.
        activity.paymentAdapter.setItem(activity.paymentAdapter.selectedPosition,payment);

    }

    @Override
    public void clear() {
        if(activity.paymentAdapter.selectedPosition == -1){
            return;
        }
        final Payment temp = (Payment)activity.paymentAdapter.getItem(activity.paymentAdapter.selectedPosition);

        // The plain value is zeroed for every payment; a foreign payment also has its currency
        // amount zeroed.
        temp.setValue(0.0);
        if(temp.isForeignCurrency())

        {
            temp.setCurrencyAmount(0.0);
        }
        activity.paymentAdapter.setItem(activity.paymentAdapter.selectedPosition,temp);

    }

    @Override
    public void delete() {
        if( activity.paymentAdapter.selectedPosition== -1) {
            return;
        }
        final Payment tempValue = (Payment)activity.paymentAdapter.getItem(activity.paymentAdapter.selectedPosition);
        double currentAmount;
        if (tempValue.isForeignCurrency())
        {
            currentAmount = tempValue.getCurrencyAmount();

            if (LanguageCountry.isEsMx()) {
                // Drop the last digit of the two-decimal amount and shift it right
                String formatted = String.format(Locale.ENGLISH, "%.2f", currentAmount);
                // Example: 123.45 is trimmed to 123.4 and divided by ten, giving 12.34.
                currentAmount = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",
                        Double.parseDouble(formatted.substring(0, formatted.length() - 1)) / 10));
            } else {
                // Whole amounts lose their last digit through integer division: 125 becomes 12.
                currentAmount = (int) (currentAmount / 10);
            }
            tempValue.setCurrencyAmount(currentAmount);
        } else

        {
            currentAmount = tempValue.getValue();
            if (LanguageCountry.isEsMx()) {
                String formatted = String.format(Locale.ENGLISH, "%.2f", currentAmount);
                currentAmount = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",
                        Double.parseDouble(formatted.substring(0, formatted.length() - 1)) / 10));
            } else {
                currentAmount = (int) (currentAmount / 10);
            }
            tempValue.setValue(currentAmount);
        }
        activity.paymentAdapter.setItem(activity.paymentAdapter.selectedPosition, tempValue);

    }

    public static final double MAX = 9.99999999E06;
    public static final double MAX_MEX = 99999.99;
    public static final double MAX_MEX_T = 999.99;
    public static final String MAX_STR2 = "00";
    public static final String MAX_STR3 = "000";
}
