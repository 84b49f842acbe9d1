/*
 * Edits ModifyCountingDialog's count field from keypad presses. It keeps the field a non-empty
 * whole number no larger than the dialog's maxCount. "Del" resets the count, the backspace key
 * drops the last digit, and a digit key appends to the current value. Every change is written back
 * with setText on the owner's binding, so the field is both the input and the state.
 */
package app.ui.dialog;

import android.text.Editable;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NumericKeypadListener implements NumericKeypadView.OnKeyActionListener {
    public final ModifyCountingDialog owner;

    public NumericKeypadListener(ModifyCountingDialog modifyCountingDialog, String str) {
        this.owner = modifyCountingDialog;
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
    public void clear() {
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
    public void delete() {
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
    public void onKeyInput(String key) {
        // "Del" resets to "0" rather than removing one digit.
        if (Intrinsics.areEqual(key, "Del")) {
            this.owner.binding.etCount.setText("0");
        } else if (Intrinsics.areEqual(key, "backspace")) {
            CharSequence text = this.owner.binding.etCount.getText();
            boolean notEmpty = false;
            if (text.length() > 0) {
                notEmpty = true;
            }
            if (!notEmpty) {
                this.owner.binding.etCount.setText("0");
                return;
            } else if (this.owner.binding.etCount.getText().length() == 1) {
                this.owner.binding.etCount.setText("0");
                return;
            } else {
                Editable editableText = this.owner.binding.etCount.getEditableText();
                editableText.delete(editableText.length() - 1, editableText.length());
                return;
            }
        } else {
            CharSequence text2 = this.owner.binding.etCount.getText();
            boolean hasText = text2.length() > 0;
            // A zero key on an empty count adds no leading zero
            if (hasText || !StringsKt.startsWith(key, "0", false)) {
                int valueOfInt = this.owner.binding.etCount.getValueOfInt();
                // A current value of 0 is replaced by the key instead of being prefixed, so "0"
                // followed by 7 gives "7" and not "07".
                if (valueOfInt == 0) {
                    this.owner.binding.etCount.setText(Editable.Factory.getInstance().newEditable(key));
                    return;
                }
                // The digit is appended to the current value as text and parsed back. For example,
                // 12 and "5" make 125.
                int count = ExtUtilKt.parseIntOrZero(valueOfInt + key);
                int maxCount = this.owner.maxCount;
                // Overflow past maxCount snaps to the limit: with 125 and "9", 1259 becomes 1000.
                if (count > maxCount) {
                    count = maxCount;
                }
                this.owner.binding.etCount.setText(String.valueOf(count));
            }
        }
    }
}
