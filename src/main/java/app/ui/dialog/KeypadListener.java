/*
 * Turns numeric keypad presses into edits of the loss dialog's netAmount or netPercent field,
 * picking the field from the dialog's mode (0 for amount, anything else for percent). Backspace
 * removes the last character of the active field. Other keys are appended only when the result
 * still parses as a number within that field's limits. In percent mode an accepted edit also
 * writes the derived quantity into the dialog's amount LiveData, while amount-mode edits only
 * change the text.
 */
package app.ui.dialog;

import android.text.Editable;

import app.check.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import kotlin.text.StringsKt;

// Keyboard listener
public final class KeypadListener implements NumericKeypadView.OnKeypadInputListener {
    /**
     * Dialog whose binding, mode and amount LiveData are read or written on every key press.
     */
    public final LossRecordAddMaterialDialog dialog;
    /**
     * Together with department, supplies the stock quantity that a percent entry is scaled from.
     */
    public final MaterialDto material;
    public final DepartmentDto department;

    @Override
    public void clear() {
    }

    @Override
    public void delete() {
    }

    public KeypadListener(String str, LossRecordAddMaterialDialog lossRecordAddMaterialDialog, MaterialDto materialDTO, DepartmentDto departmentDTO) {
        this.dialog = lossRecordAddMaterialDialog;
        this.material = materialDTO;
        this.department = departmentDTO;
    }

    @Override
    public void onKeyInput(String key) {
        // hasText ends false when the field is empty. Backspace is then a no-op instead of a delete from
        // an empty Editable starting at -1.
        boolean hasText = true;
        Intrinsics.checkNotNullParameter(key, "text");
        // The delete key's text is the literal "backspace", the same text the dialog gives its
        // icon key.
        if (Intrinsics.areEqual(key, "backspace")) {
            if (this.dialog.mode == 0) {
                CharSequence text = this.dialog.binding.netAmount.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.netAmount.text");
                if (text.length() <= 0) {
                    hasText = false;
                }
                if (hasText) {
                    Editable editableText = this.dialog.binding.netAmount.getEditableText();
                    editableText.delete(editableText.length() - 1, editableText.length());
                    return;
                }
                return;
            }
            CharSequence text2 = this.dialog.binding.netPercent.getText();
            Intrinsics.checkNotNullExpressionValue(text2, "binding.netPercent.text");
            if (text2.length() <= 0) {
                hasText = false;
            }
            if (hasText) {
                Editable editableText2 = this.dialog.binding.netPercent.getEditableText();
                editableText2.delete(editableText2.length() - 1, editableText2.length());
            }
        } else if (this.dialog.mode == 0) {
            // A second decimal point is refused. An empty or unparseable field is replaced by the
            // key. Otherwise the appended text must parse with at most three decimal places and
            // stay at or below 999999.999: "12.34"+"5" is kept, while "12.345"+"6" and
            // "999999"+"9" are dropped.
            if (!Intrinsics.areEqual(key, ".") || !StringsKt.contains(this.dialog.binding.netAmount.getText().toString(), ".", false)) {
                if (StringsKt.toDoubleOrNull(this.dialog.binding.netAmount.getText().toString()) != null) {
                    Double parseDoubleOrNull = StringsKt.toDoubleOrNull(this.dialog.binding.netAmount.getText() + key);
                    if (parseDoubleOrNull != null && AppUtils.countDecimalPlaces(parseDoubleOrNull) <= 3) {
                        if (parseDoubleOrNull.doubleValue() <= 999999.999d) {
                            this.dialog.binding.netAmount.setText(this.dialog.binding.netAmount.getText() + key);
                        }
                    }
                } else {
                    this.dialog.binding.netAmount.setText(key);
                }
            }
        } else if (!Intrinsics.areEqual(key, ".") || !StringsKt.contains(this.dialog.binding.netPercent.getText().toString(), ".", false)) {
            // The percent text is checked whole after appending, with at most two decimals and at
            // most 100: "10"+"0" gives 100 and is kept, while "10"+"1" is dropped and amount is
            // left unchanged.
            Double parseDoubleOrNull2 = StringsKt.toDoubleOrNull(this.dialog.binding.netPercent.getText() + key);
            if (parseDoubleOrNull2 != null) {
                if (AppUtils.countDecimalPlaces(parseDoubleOrNull2) <= 2) {
                    if (parseDoubleOrNull2.doubleValue() <= 100.0d) {
                        this.dialog.binding.netPercent.setText(this.dialog.binding.netPercent.getText() + key);
                        // The amount is this department's stock quantity times the percent as a
                        // fraction (25 becomes 0.25).
                        this.dialog.amount.setValue(Double.valueOf(ExtUtilKt.multiply(this.material.getQuantityInStock(this.department.getId()), parseDoubleOrNull2.doubleValue() / 100, 2)));
                    }
                }
            } else {
                // When the appended text does not parse, the field is reset to the key alone and
                // amount is recomputed from that key through getParseDoubleOrZero.
                this.dialog.amount.setValue(Double.valueOf(ExtUtilKt.multiply(this.material.getQuantityInStock(this.department.getId()), ExtUtilKt.getParseDoubleOrZero(key) / 100, 2)));
                this.dialog.binding.netPercent.setText(key);
            }
        }
    }
}
