/*
 * TextWatcher that keeps a field's text a number no greater than maxValue. After each change,
 * empty or unparseable text is cleared. A larger value is replaced by maxValue's own toString
 * form, for example "99999999" for an Integer limit or "999999.999" for a Double.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.text.StringsKt;

public final class MaterialPurchaseNumberLimitWatcher implements TextWatcher {

    public final Number maxValue;

    public MaterialPurchaseNumberLimitWatcher(Number maxValue) {
        this.maxValue = maxValue;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    public void afterTextChanged(Editable s) {
        Double value = StringsKt.toDoubleOrNull(String.valueOf(s));
        // Unparseable input, such as a lone "-", falls into this branch and is wiped.
        if (s == null || (s.toString().length() == 0) || value == null) {
            if (s != null) {
                s.clear();
            }
        } else if (value > this.maxValue.doubleValue()) {
            s.clear();
            s.append(this.maxValue.toString());
        }
    }
}
