/*
 * Handles keypad input for CancelDialogHolder's count field, editing the text directly and
 * clamping it to the stock and the holder's caps. Backspace removes the last character. Other keys
 * are appended only if the result parses and stays within the limits. Weighed products are also
 * held to two decimal places. clear and delete do nothing, so all editing goes through onKeyInput.
 */
package app.ui.dialog;

import android.text.Editable;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import app.check.util.AppUtils;
import app.vip.model.AvailableStockCalculator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class CountKeypadListener implements NumericKeypadView.OnKeyActionListener {
    public final CancelDialogHolder dialogHolder;

    public CountKeypadListener(String s, CancelDialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onKeyInput(String text) {
        if ("backspace".equals(text)) {
            // Backspace on an empty field is ignored rather than deleting at index -1.
            if (dialogHolder.binding.etCount.getText().length() > 0) {
                Editable editable = dialogHolder.binding.etCount.getEditableText();
                editable.delete(editable.length() - 1, editable.length());
            }
        } else {
            String countStr = dialogHolder.binding.etCount.getText().toString();

            // ignore "." if countStr is blank or already includes a dot, and "0" if countStr is already 0
            if ("."
                    .equals(text) && (StringsKt.isBlank(countStr) || countStr.contains("."))
                    || "0".equals(text) && "0".equals(countStr)) {
                return;
            }

            // limit stocks
            double stock = AvailableStockCalculator.INSTANCE.getProductStock(dialogHolder.product);

            if (!dialogHolder.product.isWeightType()) {
                // normal item
                Integer inputCount = StringsKt.toIntOrNull(countStr + text);
                int limit = (int) stock;
                int maxCount = dialogHolder.maxCount;
                if (limit > maxCount) {
                    limit = maxCount;
                }
                if (inputCount != null) {
                    if (inputCount <= limit) {
                        dialogHolder.binding.etCount.setText(inputCount.toString());
                    } else {
                        // Input over the limit is replaced with the limit rather than rejected.
                        dialogHolder.binding.etCount.setText(String.valueOf(limit));
                    }
                }
            } else {
                // weighted item
                String newNum = dialogHolder.binding.etCount.getText() + text;
                // For example, "2.5" plus "5" gives 2.55, with two fraction digits, and is kept if
                // it is within the limit. "2.55" plus "1" has three fraction digits and is
                // dropped.
                Double toDoubleOrNull = StringsKt.toDoubleOrNull(newNum);
                double limitStock = RangesKt.coerceAtMost(stock, dialogHolder.maxValue);
                if (toDoubleOrNull != null) {
                    int countFractionDigits = AppUtils.countFractionDigits(newNum);

                    // limit decimal places
                    if (countFractionDigits <= 2 && toDoubleOrNull <= limitStock) {
                        dialogHolder.binding.etCount.setText(dialogHolder.binding.etCount.getText() + text);
                    } else if (countFractionDigits <= 2 && toDoubleOrNull > limitStock) {
                        // replace number with limit stock
                        dialogHolder.binding.etCount.setText(String.valueOf(limitStock));
                    }
                }
            }
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void delete() {
    }
}
