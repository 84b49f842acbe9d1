/*
 * EditText for numeric entry in one of four modes chosen by flags: a Mexican shift-in entry (when
 * LanguageCountry.isEsMx() and esMxFormat), integer, decimal, or default. Each mode pairs an
 * InputFilter that rejects keystrokes before they reach the text with a TextWatcher that clamps
 * the result and reports it to onTextChangedListener. applyFormat removes all four watchers and
 * installs a single pair, so it must run again after the flags change, as setFormat does. In the
 * Mx mode the filter never inserts text; it updates mxValue and rewrites the shown text itself,
 * and the getters return mxValue instead of parsing.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dramelio.recopos.R;
import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import app.report.settlement.NumberFormatUtil;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 带格式化的数字键盘输入框
 */
@SuppressLint("AppCompatCustomView")
public class NumberEditText extends EditText {

    /**
     * The number behind the Mx mode display; setDecimalValue also writes it.
     */
    public double mxValue = 0;

    /**
     * Upper bound for the decimal mode (applied when ≥ 0) and the Mx mode (applied when > 0).
     */
    public double dotMax = -1;//最大数
    public int minValue = 0; //最小值
    /**
     * The default of -1 turns off the maximum check in the integer and default modes.
     */
    public int maxValue = -1; //最大值
    /**
     * In decimal mode, 0 is raised to 2 on the next edit; in default mode, 0 means whole numbers
     * only.
     */
    public int decimalLength = 0; //小数位数

    public boolean esMxFormat = false; //墨西哥格式
    public boolean integerFormat = false; //整数格式
    public boolean decimalFormat = false; //小数格式

    /**
     * matches() must cover the whole inserted text, so any character other than a digit or dot
     * rejects it.
     */
    public Pattern numberPattern = Pattern.compile("([0-9]|\\.)*"); //数字正则

    static {
        ZERO_INT = 0;
    }

    public static final int ZERO_INT;

    /**
     * Receives the full text after each change, in every mode.
     */
    public OnTextChangedListener onTextChangedListener;

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    public void setTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    /**
     * The one- and three-argument constructors skip reading attributes and applyFormat, so no
     * mode's filter or watcher is active until setFormat or applyFormat is called.
     */
    public NumberEditText(Context context) {
        super(context);
    }

    public NumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        numberPattern = Pattern.compile("([0-9]|\\.)*");
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NumberEditText);
        minValue = array.getInt(R.styleable.NumberEditText_minVal, 0);
        maxValue = array.getInt(R.styleable.NumberEditText_maxVal, -1);
        // Read as a string and parsed with BigDecimal; on a parse failure dotMax keeps -1.
        String mDotMax = array.getString(R.styleable.NumberEditText_dotMax);

        if (!TextUtils.isEmpty(mDotMax)) {
            try {
                dotMax = new BigDecimal(mDotMax).doubleValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        decimalLength = array.getInt(R.styleable.NumberEditText_decimal, 0);
        esMxFormat = array.getBoolean(R.styleable.NumberEditText_mxFormat, false);
        integerFormat = array.getBoolean(R.styleable.NumberEditText_intFormat, false);
        decimalFormat = array.getBoolean(R.styleable.NumberEditText_dotFormat, false);
        array.recycle();

        // This runs before applyFormat installs the mode's filters and watchers, so they neither
        // filter nor clamp this initial text.
        if (minValue > 0) {
            // 最小值不为0，设置输入框最小值
            setText(String.valueOf(minValue));
        }
        setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        applyFormat();
    }

    public NumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void applyFormat() {
        // Removing every watcher first means repeated calls never stack watchers.
        removeTextChangedListener(esMxWatcher);
        removeTextChangedListener(integerWatcher);
        removeTextChangedListener(decimalWatcher);
        removeTextChangedListener(defaultWatcher);
        setCursorVisible(true);
        // The Mx mode needs both the locale check and the flag. The cursor is hidden because the
        // filter rewrites the whole text and puts the caret at the end.
        if (LanguageCountry.isEsMx() && esMxFormat) {
            setFilters(new InputFilter[]{new MxFilter()});
            setCursorVisible(false);
            addTextChangedListener(esMxWatcher);
        } else if (integerFormat) {
            setFilters(new InputFilter[]{new IntegerFilter()});
            addTextChangedListener(integerWatcher);
        } else if (decimalFormat) {
            setFilters(new InputFilter[]{new DecimalFilter()});
            addTextChangedListener(decimalWatcher);
        } else {
            setFilters(new InputFilter[]{new DefaultFilter()});
            addTextChangedListener(defaultWatcher);
        }
    }

    public int getDecimalLength() {
        return decimalLength;
    }

    /**
     * Bounds and decimal length are read on every filter or watcher call, so these setters take
     * effect on the next edit without applyFormat.
     */
    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    public int getMin() {
        return minValue;
    }

    public void setMin(int minValue) {
        this.minValue = minValue;
    }

    public int getMax() {
        return maxValue;
    }

    public void setMax(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setDotMax(double dotMax) {
        this.dotMax = dotMax;
    }

    /**
     * 0 selects Mx, 1 integer and 2 decimal. Any other value leaves the flags unchanged, but
     * applyFormat still reinstalls the current mode.
     */
    public void setFormat(int format) {
        switch (format) {
            case 0:
                esMxFormat = true;
                integerFormat = false;
                decimalFormat = false;
                break;
            case 1:
                integerFormat = true;
                decimalFormat = false;
                esMxFormat = false;
                break;
            case 2:
                decimalFormat = true;
                integerFormat = false;
                esMxFormat = false;
                break;
        }
        applyFormat();
    }

    /**
     * 获取输入框值,double型
     *
     * @return value
     */
    public double getValueOfDouble() {
        // In Mx mode the shown text is formatted, so the stored number is returned instead.
        if (LanguageCountry.isEsMx() && esMxFormat) {
            return mxValue;
        }
        String valueStr = getText().toString();
        // Empty or unparsable text, such as a lone ".", which BigDecimal rejects, yields minValue.
        double value = minValue;
        if (!TextUtils.isEmpty(valueStr)) {
            try {
                value = new BigDecimal(valueStr).doubleValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 获取输入框值,int型
     *
     * @return value
     */
    public int getValueOfInt() {
        if (LanguageCountry.isEsMx() && esMxFormat) {
            return (int) mxValue;
        }
        String valueStr = getText().toString();
        if (!TextUtils.isEmpty(valueStr)) {
            try {
                // intValue drops the fraction, so "12.9" gives 12.
                return new BigDecimal(valueStr).intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return minValue;
    }

    /**
     * <墨西哥numberEditText>
     */
    public class MxFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Always returns "", so the typed edit is discarded and setMxText writes the new text.
            String addValue = source.toString();
            // A dot is refused because the fraction comes only from shifting.
            if (".".equals(addValue)) {
                return "";
            }
            // A deletion arrives as an empty source over a non-empty range. For example, 12.34
            // becomes "12.34", then "12.3", then 1.23.
            if (addValue.isEmpty() && dend > dstart) {
                // 删除：去掉最后一位后整体右移一位
                String current = String.format(Locale.ENGLISH, "%.2f", mxValue);
                double shifted = Double.parseDouble(current.substring(0, current.length() - 1)) / 10;
                mxValue = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", shifted));
            } else if ("0123456789".contains(addValue)) {
                if (!addValue.contains(".")) {
                    // 输入：数字追加到末位后整体左移
                    double appended = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", mxValue) + addValue);
                    mxValue = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",
                            Math.pow(10.0, addValue.length()) * appended));
                }
            }

            if (dotMax > 0 && mxValue > dotMax) {
                mxValue = dotMax;
            }
            // setMxText installs a pass-through filter while it sets the text, so this filter is
            // not re-entered.
            setMxText(mxValue);

            return "";
        }
    }

    public TextWatcher esMxWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The Mx mode reports during onTextChanged, while the other modes report in
            // afterTextChanged.
            if (onTextChangedListener != null) {
                onTextChangedListener.onTextChanged(getText().toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * <整数numberEditText>
     */
    public class IntegerFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String addValue = source.toString();
            String existing = dest.toString();
            // Deletions arrive with an empty source; returning "" lets them go through.
            if (TextUtils.isEmpty(source)) {
                return "";
            }
            if (!numberPattern.matcher(source).matches()) {
                return "";
            }
            // No dot is ever accepted, and once the text holds a dot, every insertion is refused.
            if (addValue.contains(".") || existing.contains(".")) {
                return "";
            }
            return source;
        }
    }

    public TextWatcher integerWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher detaches itself so its own setText does not re-trigger it, and
            // reattaches below.
            removeTextChangedListener(this);
            String strText = s.toString();
            if (!TextUtils.isEmpty(strText)) {
                int value = ExtUtilKt.parseIntOrZero(strText);
                try {
                    String newText = strText;
                    // 最大值小于0的不做比较
                    if (maxValue >= 0 && value > maxValue) {
                        newText = String.valueOf(maxValue);
                    }

                    // 最小值大于0时才与输入框最小值比较
                    if (minValue > 0 && value < minValue) {
                        newText = String.valueOf(minValue);
                    }

                    // The text is always rewritten, even when unchanged, which moves the caret to
                    // the end.
                    setText(newText);
                    setSelection(getText().toString().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            addTextChangedListener(this);
            if (onTextChangedListener != null) {
                onTextChangedListener.onTextChanged(getText().toString());
            }
        }
    };

    /**
     * <浮点型numberEditText>
     */
    public class DecimalFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String addValue = source.toString();
            String existing = dest.toString();
            if (TextUtils.isEmpty(source)) {
                return "";
            }
            if (!numberPattern.matcher(source).matches()) {
                return "";
            }
            // Treats a decimal length of 0 as 2.
            if (decimalLength == 0) {
                setDecimalLength(2);
            }
            int decimalPointIndex = existing.indexOf(".");
            // Only one dot is allowed.
            if (addValue.equals(".") && decimalPointIndex >= 0) {
                return "";
            }
            // Once the fraction already holds decimalLength digits, every insertion is refused
            // wherever the caret is. For example, with decimalLength 2, "3.14" gives 4 − 1 = 3 ≥
            // 3.
            if (decimalPointIndex >= 0 && existing.length() - decimalPointIndex >= (decimalLength + 1)) {
                return "";
            }

            return source;
        }
    }

    public TextWatcher decimalWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            removeTextChangedListener(this);
            String strText = s.toString();
            double value = ExtUtilKt.getParseDoubleOrZero(strText);
            try {
                String newText = strText;
                // 最大值小于0的不做比较
                if (dotMax >= 0 && value > dotMax) {
                    newText = String.valueOf(dotMax);
                }

                // 最小值大于0时才与输入框最小值比较
                if (minValue > 0 && !TextUtils.isEmpty(strText) && value < minValue) {
                    newText = String.valueOf(minValue);
                }

                if (decimalLength == ZERO_INT) {
                    setDecimalLength(2);
                }

                int decimalPointIndex = newText.indexOf(".");
                int decimalFractionalDigits = 0;
                if (decimalPointIndex != -1) {
                    // For example, "1.2345" has 6 − 1 − 1 = 4 fraction digits; with decimalLength
                    // 2, setScale with DOWN truncates to "1.23" and does not round.
                    decimalFractionalDigits = newText.length() - decimalPointIndex - 1;
                }
                if (decimalFractionalDigits > decimalLength) {
                    BigDecimal dec = new BigDecimal(newText);
                    dec = dec.setScale(decimalLength, RoundingMode.DOWN);
                    newText = dec.toPlainString();
                }

                setText(newText);
                setSelection(getText().toString().length());
            } catch (Exception e) {
                // A failure skips the rewrite, but the watcher is still reattached below.
                e.printStackTrace();
            }
            addTextChangedListener(this);
            if (onTextChangedListener != null) {
                onTextChangedListener.onTextChanged(getText().toString());
            }
        }
    };

    /**
     * <默认numberEditText>
     */
    public class DefaultFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String addValue = source.toString();
            String existing = dest.toString();
            if (TextUtils.isEmpty(source)) {
                return "";
            }
            if (!numberPattern.matcher(source).matches()) {
                return "";
            }
            // The caret position at filter time decides this, so a dot is refused as the first
            // character.
            if (getSelectionStart() == 0 && addValue.equals(".")) {
                return "";
            }
            // With no decimals allowed, both a dot and a leading zero are refused.
            if (decimalLength == 0) {
                if (addValue.equals(".")) {
                    return "";
                }
                if (getSelectionStart() == 0 && addValue.equals("0")) {
                    return "";
                }
            } else {
                // Only one dot is allowed.
                int decimalPointIndex = existing.indexOf(".");
                if (addValue.equals(".") && decimalPointIndex >= 0) {
                    return "";
                }
            }
            return source;
        }
    }

    public TextWatcher defaultWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            removeTextChangedListener(this);
            String strText = s.toString();
            try {
                // The default mode clamps only to the maximum; it has no minimum check.
                if (!TextUtils.isEmpty(strText.toString())) {
                    double value = ExtUtilKt.getParseDoubleOrZero(strText);
                    // 最大值小于0的不做比较
                    if (maxValue >= 0 && value > maxValue) {
                        String newText = String.valueOf(maxValue);
                        setText(newText);
                        setSelection(getText().toString().length());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            addTextChangedListener(this);
            if (onTextChangedListener != null) {
                onTextChangedListener.onTextChanged(getText().toString());
            }
        }
    };

    /**
     * Stores the value and shows it through setMxText.
     */
    public void setMxValue(double value) {
        mxValue = value;
        setMxText(value);
    }

    /**
     * 设置浮点型value
     *
     * @param value
     */
    public void setDecimalValue(final double value) {
        // Writes mxValue whatever the current mode is.
        mxValue = value;
        // 设置文本时临时放开过滤
        setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> source});
        setText(NumberFormatUtil.formatNumber(mxValue).replace(",", ""));
        setSelection(getText().toString().length());
        // The filter of the current format is restored.
        applyFormat();
    }

    private void setMxText(double value) {
        // 设置文本时临时放开过滤
        setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> source});
        // Commas are stripped from the formatted price; the active watcher still fires for this
        // change.
        setText(PosHelper.formatPrice(value).replace(",", ""));
        setSelection(getText().toString().length());
        // Restores only MxFilter and leaves the watchers as they were.
        setFilters(new InputFilter[]{new MxFilter()});
    }
}
