/*
 * Edits the amount of the selected recharge payment from numeric keypad keys, with the same steps
 * for clear, delete and digit input. Each call takes the payment at the adapter's selected
 * position and changes its currency amount if it is foreign, or its amount otherwise. It then
 * notifies the adapter for that row and passes an amount to updateAmounts. The Mexican-Spanish
 * locale keeps two fixed decimals; other locales build whole numbers.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.RechargePayment;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.activity.VipRechargeActivity;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import java.util.Locale;

public final class VipRechargeKeypadListener implements NumericKeypadView.OnKeypadInputListener {
  public VipRechargeKeypadListener(VipRechargeActivity activity) {
    this.activity = activity;
  }

  public final VipRechargeActivity activity;

  @Override
  public void clear() {
    int position = activity.getPaymentAdapter().getSelectedPosition();
    // A position of -1 means no payment is selected, and the key is ignored.
    if (position != -1) {
      RechargePayment payment = (RechargePayment) activity.getPaymentAdapter().getCurrentList().get(position);
      if (payment.isForeignCurrency()) {
        payment.setCurrencyAmount(0.0);
      } else {
        payment.setAmount(0.0);
      }
      activity.getPaymentAdapter().notifyItemChanged(position);
      // Clearing always reports zero to updateAmounts.
      activity.updateAmounts(0.0);
    }
  }

  @Override
  public void delete() {
    int position = activity.getPaymentAdapter().getSelectedPosition();
    if (position != -1) {
      RechargePayment payment = (RechargePayment) activity.getPaymentAdapter().getCurrentList().get(position);
      if (payment.isForeignCurrency()) {
        double result;
        if (LanguageCountry.isEsMx()) {
          // Drop the last digit of the two-decimal amount and shift it right
          String formatted = String.format(Locale.ENGLISH, "%.2f", payment.getCurrencyAmount());
          // Example: 123.45 is trimmed to 123.4 and divided by ten, giving 12.34.
          result = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",
              Double.parseDouble(formatted.substring(0, formatted.length() - 1)) / 10));
        } else {
          // Truncating through long drops the last digit: 125 becomes 12.
          result = (long) (payment.getCurrencyAmount() / 10);
        }
        payment.setCurrencyAmount(result);
      } else {
        double result;
        if (LanguageCountry.isEsMx()) {
          String formatted = String.format(Locale.ENGLISH, "%.2f", payment.getAmount());
          result = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",
              Double.parseDouble(formatted.substring(0, formatted.length() - 1)) / 10));
        } else {
          result = (long) (payment.getAmount() / 10);
        }
        payment.setAmount(result);
      }
      activity.getPaymentAdapter().notifyItemChanged(position);
      activity.updateAmounts(payment.getAmount());
    }
  }

  @Override
  public void onKeyInput(String text) {
    int position = activity.getPaymentAdapter().getSelectedPosition();
    if (position != -1) {
      RechargePayment payment = (RechargePayment) activity.getPaymentAdapter().getCurrentList().get(position);
      double amount;
      if (payment.isForeignCurrency()) {
        amount = payment.getCurrencyAmount();
      } else {
        amount = payment.getAmount();
      }
      // Goes on unless the amount is zero and the key is 0 or 00, which would leave it unchanged.
      if (amount != 0.0 || !"0".equals(text) && !"00".equals(text)) {
        if (LanguageCountry.isEsMx()) {
          // Rejects any key at or above 99999999.99, 00 above 999999.99, and 000 above 99999.99,
          // keeping the shifted result in range.
          if (amount >= 9.999999999E07 || amount > 999999.99 && "00".equals(text)
              || amount > 99999.99 && "000".equals(text)) {
            return;
          }
          if (!text.contains(".")) {
            Locale locale = Locale.ENGLISH;
            // Append the typed digits after the two decimals, then shift them into place
            double appended = Double.parseDouble(String.format(locale, "%.2f", amount) + text);
            // Example: 5.00 with key 7 reads as 5.007, and times ten gives 50.07.
            amount = Double.parseDouble(String.format(locale, "%.2f", appended * Math.pow(10.0, text.length())));
          }
        } else {
          // Drops any fraction and appends the key, with no prefix for zero: 12 with key 3 gives
          // 123. Other locales have no upper limit here.
          amount = Double.parseDouble(new StringBuilder()
              .append(amount == 0.0 ? "" : Long.valueOf((long) amount))
              .append(text)
              .toString());
        }
        if (payment.isForeignCurrency()) {
          payment.setCurrencyAmount(amount);
        } else {
          payment.setAmount(amount);
        }
        activity.getPaymentAdapter().notifyItemChanged(position);
        // updateAmounts receives the payment's amount field, read after the store, so foreign
        // entries pass their plain amount rather than the currency amount just set.
        activity.updateAmounts(payment.getAmount());
      }
    }
  }
}
