/*
 * TextWatcher that bounds a quantity field at a double maximum after each edit; the before-change
 * and on-change callbacks are empty.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import kotlin.text.StringsKt;


// Caps the quantity input at the given maximum.
public final class QuantityCapWatcher implements TextWatcher {
    public final double maxQuantity;

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // Empty or non-numeric text is cleared. A value above the cap is replaced, so a cap of 2.0
        // and input 3 give "2.0" from String.valueOf. The nested callback caused by the rewrite
        // sees 2.0, which is not above the cap, and stops.
        Double value = StringsKt.toDoubleOrNull(String.valueOf(s));
        if (s != null && s.toString().length() != 0 && value != null) {
            if (value > this.maxQuantity) {
                s.clear();
                s.append(String.valueOf(this.maxQuantity));
            }
        } else if (s != null) {
            s.clear();
        }
    }

    public QuantityCapWatcher(double maxQuantity) {
        this.maxQuantity = maxQuantity;
    }
}
