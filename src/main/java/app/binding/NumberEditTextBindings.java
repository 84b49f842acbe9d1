/*
 * Binds a NumberEditText's text to a double both ways: setDoubleText writes the formatted value,
 * getDoubleText parses the text back through getParseDoubleOrZero, and setTextWatcher attaches a
 * NumberTextWatcher whose inverse listener makes the binding read getDoubleText after each edit.
 */
package app.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

/**
 * NumberEditText相关数据绑定。
 */
public final class NumberEditTextBindings {
    
    @BindingAdapter(value = {"textAttrChanged", "onTextChanged"}, requireAll = false)
    public static void setTextWatcher(
            NumberEditText view,
            InverseBindingListener changeListener,
            NumberEditText.OnTextChangedListener onTextChanged
    ) {
        NumberTextWatcher textWatcher = new NumberTextWatcher(onTextChanged, changeListener);
        view.addTextChangedListener(textWatcher);
    }
    
    @InverseBindingAdapter(attribute = "doubleText", event = "textAttrChanged")
    public static double getDoubleText(NumberEditText numberEditText) {
        return ExtUtilKt.getParseDoubleOrZero(numberEditText.getText().toString());
    }
    
    @BindingAdapter("doubleText")
    public static void setDoubleText(NumberEditText numberEditText, double value) {
        // Skips setText when the parsed text already equals the value, e.g. text "1.50" and value
        // 1.5, so the user's typing is kept and the watcher does not start another write-back
        // round.
        if (Double.compare(getDoubleText(numberEditText), value) == 0) {
            return;
        }
        numberEditText.setText(ExtUtilKt.formatFloat(value));
    }
}
