/*
 * Builds its children in code: four EditTexts in fields, with a dot TextView before each one but
 * the first. One TextWatcher per field moves the focus forward and reports all four texts to the
 * single listener, read fresh through getSuperEditTextValue.
 */
package com.melvitix.tool.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * IPv4 input: four number fields of up to three digits separated by dots. A full field moves the
 * focus to the next one; every change reports the four segments.
 */
public class IPEditText extends LinearLayout {
    private final EditText[] fields = new EditText[4];
    private OnIpChangeListener listener;

    public interface OnIpChangeListener {
        void onIpChange(String[] segments);
    }

    public IPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                TextView dot = new TextView(context);
                dot.setText(".");
                addView(dot);
            }
            EditText field = new EditText(context);
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Digits only, at most three of them, so a field takes any value from 0 to 999.
            field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            field.setGravity(Gravity.CENTER);
            field.setSingleLine();
            // A final copy of i, so the watcher knows its own field.
            final int index = i;
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only typing moves the focus on: a third digit in focused field 0 (such as
                    // 192) sends the focus to field 1. A setText on an unfocused field, or any
                    // text in the last field, leaves the focus where it is.
                    if (s.length() == 3 && index < fields.length - 1 && fields[index].hasFocus()) {
                        fields[index + 1].requestFocus();
                    }
                    if (listener != null) {
                        // Fires on every change, also during setSuperEdittextValue, which reports
                        // once per field it sets.
                        listener.onIpChange(getSuperEditTextValue());
                    }
                }
            });
            fields[i] = field;
            // Zero width with weight 1 gives the four fields equal widths.
            addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public String[] getSuperEditTextValue() {
        String[] segments = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            segments[i] = fields[i].getText().toString();
        }
        return segments;
    }

    /** Fills the fields in order from the given segments; missing segments leave a field empty. */
    public void setSuperEdittextValue(String... values) {
        for (int i = 0; i < fields.length; i++) {
            // A null argument clears all fields and extra values are ignored; ("10", "0") gives
            // 10, 0 and two empty fields.
            fields[i].setText(values != null && i < values.length ? values[i] : "");
        }
    }

    public void setSuperTextWatcher(OnIpChangeListener listener) {
        this.listener = listener;
    }
}
