/*
 * Turns numeric keypad presses into edits of the OrderingModifyPriceDialog's LiveData, where count
 * selects whether a key changes price or the discount rate held in mode. "Del" resets the selected
 * value to zero, "backspace" divides the rate by ten or recomputes the price, and any other key is
 * appended as digits. New prices are capped at the product's total price and new rates at 99. When
 * LanguageCountry.isEsMx() is true, prices go through FormatUtils helpers with a "%.2f" format;
 * otherwise only the integer part of the current price is used. clear and delete do nothing.
 */
package app.ui.dialog;

import androidx.lifecycle.MutableLiveData;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class KeypadInputListener implements NumericKeypadView.OnKeypadInputListener {
    public final OrderingModifyPriceDialog viewModel;

    @Override // NumericKeypadView.OnKeypadInputListener
    public void clear() {
    }

    @Override // NumericKeypadView.OnKeypadInputListener
    public void delete() {
    }

    public KeypadInputListener(OrderingModifyPriceDialog viewModel, String str) {
        this.viewModel = viewModel;
    }

    // count 0 edits the price, count 1 edits the discount rate
    @Override // NumericKeypadView.OnKeypadInputListener
    public void onKeyInput(String key) {
        Intrinsics.checkNotNullParameter(key, "text");
        // For a count other than 0 or 1, including null, every key does nothing, because each
        // branch checks the count before it writes.
        if (Intrinsics.areEqual(key, "Del")) {
            Integer value = this.viewModel.count.getValue();
            if (value != null && value.intValue() == 0) {
                this.viewModel.price.setValue(Double.valueOf(0.0d));
            } else {
                Integer value2 = this.viewModel.count.getValue();
                if (value2 != null && value2.intValue() == 1) {
                    this.viewModel.mode.setValue(0);
                }
            }
        } else if (Intrinsics.areEqual(key, "backspace")) {
            Integer value3 = this.viewModel.count.getValue();
            if (value3 != null && value3.intValue() == 0) {
                MutableLiveData<Double> mutableLiveData = this.viewModel.price;
                double d2;
                if (LanguageCountry.isEsMx()) {
                    Double value4 = this.viewModel.price.getValue();
                    // checkNotNull throws if price holds no value, so price must be set before
                    // keys arrive while count is 0; the same holds in every price branch below.
                    Intrinsics.checkNotNull(value4);
                    double doubleValue = value4.doubleValue();
                    Locale locale = Locale.ENGLISH;
                    Object[] args = new Object[1];
                    String formatted = FormatUtils.formatCheckedLocale(new Object[]{Double.valueOf(doubleValue)}, 1, locale, "%.2f", "format(locale, format, *args)");
                    args[0] = FormatUtils.parseSubstringDouble(new Object[]{Double.valueOf(doubleValue)}, 1, locale, "%.2f", "format(locale, format, *args)", 1, formatted, 0, "this as java.lang.String\u2026ing(startIndex, endIndex)") / 10;
                    d2 = FormatUtils.parseFormattedDouble(args, 1, locale, "%.2f", "format(locale, format, *args)");
                } else {
                    Double value5 = this.viewModel.price.getValue();
                    Intrinsics.checkNotNull(value5);
                    // The int cast drops any fraction the helper returns before the value is
                    // stored back as a Double, so this branch always stores a whole number.
                    d2 = (int) ExtUtilKt.addHalfUp(value5.doubleValue(), 10.0d);
                }
                mutableLiveData.setValue(Double.valueOf(d2));
            } else {
                Integer value6 = this.viewModel.count.getValue();
                if (value6 != null && value6.intValue() == 1) {
                    MutableLiveData<Integer> rateLiveData = this.viewModel.mode;
                    Integer rate = rateLiveData.getValue();
                    Intrinsics.checkNotNull(rate);
                    // Integer division drops the last digit: 45 becomes 4, then 4 becomes 0. The
                    // checkNotNull above requires the rate to be set.
                    rateLiveData.setValue(rate.intValue() / 10);
                }
            }
        } else {
            Integer value7 = this.viewModel.count.getValue();
            if (value7 != null && value7.intValue() == 0) {
                double d2;
                if (LanguageCountry.isEsMx()) {
                    Double value8 = this.viewModel.price.getValue();
                    Intrinsics.checkNotNull(value8);
                    d2 = value8.doubleValue();
                    Intrinsics.checkNotNullParameter(key, "addValue");
                    // A key containing "." leaves d2 as the current price in this branch, so only
                    // the cap below can change it.
                    if (!StringsKt.contains(key, ".", false)) {
                        Locale locale = Locale.ENGLISH;
                        Object[] args = new Object[1];
                        StringBuilder builder = new StringBuilder();
                        double appended = FormatUtils.parseFormattedWithBuilder(new Object[]{Double.valueOf(d2)}, 1, locale, "%.2f", "format(locale, format, *args)", builder, key);
                        args[0] = FormatUtils.powerScaled(10.0d, key.length(), appended);
                        d2 = FormatUtils.parseFormattedDouble(args, 1, locale, "%.2f", "format(locale, format, *args)");
                    }
                } else {
                    StringBuilder L = new StringBuilder();
                    Double value9 = this.viewModel.price.getValue();
                    Intrinsics.checkNotNull(value9);
                    Object prefix;
                    // A zero price adds no prefix, so the first digit does not follow a leading
                    // zero. Otherwise the fraction is dropped and the key is appended: 12.0 and
                    // "5" give "125", which parses to 125.0.
                    if (value9.doubleValue() == 0.0d) {
                        prefix = "";
                    } else {
                        Double value10 = this.viewModel.price.getValue();
                        Intrinsics.checkNotNull(value10);
                        prefix = Integer.valueOf((int) value10.doubleValue());
                    }
                    L.append(prefix);
                    L.append(key);
                    d2 = Double.parseDouble(L.toString());
                }
                OrderingModifyPriceDialog orderingModifyPriceDialog = this.viewModel;
                MutableLiveData<Double> mutableLiveData2 = orderingModifyPriceDialog.price;
                // Written as !(d2 <= total), so a NaN also falls back to the total. With a total
                // of 50, 125.0 is replaced by 50.0.
                if (!(d2 <= PosHelper.getProductTotalPrice(orderingModifyPriceDialog.product))) {
                    d2 = PosHelper.getProductTotalPrice(this.viewModel.product);
                }
                mutableLiveData2.setValue(Double.valueOf(d2));
                String priceMessage = "editPrice:" + String.valueOf(this.viewModel.price.getValue());
            } else {
                Integer value11 = this.viewModel.count.getValue();
                if (value11 != null && value11.intValue() == 1) {
                    // The key is appended to the rate's decimal text: rate 4 and "5" give 45,
                    // while rate 45 and "6" give 456, which is capped to 99 below.
                    int parseInt2 = Integer.parseInt(this.viewModel.mode.getValue() + key);
                    if (parseInt2 <= 99) {
                        this.viewModel.mode.setValue(parseInt2);
                    } else {
                        this.viewModel.mode.setValue(99);
                    }
                    FormatUtils.newBuilderString("editDiscountRate:").append(this.viewModel.mode.getValue()).toString();
                }
            }
        }
    }
}
