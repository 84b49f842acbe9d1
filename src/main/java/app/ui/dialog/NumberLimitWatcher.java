/*
 * TextWatcher that enforces an upper bound on a numeric text field after each edit; the other two
 * callbacks do nothing.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;


// Caps the numeric input at the given limit.
public final class NumberLimitWatcher implements TextWatcher {
    public final Number limit;

    public NumberLimitWatcher(@NonNull Number limit) {
        this.limit = limit;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // Empty or unparsable text is cleared entirely. For example, with a limit of 100, typing
        // 150 replaces the text with 100.
        Double value = StringsKt.toDoubleOrNull(String.valueOf(s));
        if (s != null && s.toString().length() != 0 && value != null) {
            if (value > this.limit.doubleValue()) {
                s.clear();
                // The limit is written with Number.toString, so an Integer 99999999 appears as
                // 99999999. The nested callback caused by this rewrite sees a value equal to the
                // limit and changes nothing.
                s.append(this.limit.toString());
            }
        } else if (s != null) {
            s.clear();
        }
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
