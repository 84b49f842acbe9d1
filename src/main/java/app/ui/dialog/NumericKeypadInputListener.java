/*
 * Keypad listener that edits the people count in ModifyTableNumberDialog. All input arrives
 * through onKeyInput as strings. "Del" clears the field, "backspace" removes the last character,
 * and any other key is appended, with the result capped at the shop table's merge-table maximum.
 * The clear and delete callbacks do nothing.
 */
package app.ui.dialog;

import android.text.Editable;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NumericKeypadInputListener implements NumericKeypadView.OnKeypadInputListener {
  public final ModifyTableNumberDialog host;

  public NumericKeypadInputListener(ModifyTableNumberDialog modifyTableNumberDialog, String str) {
    this.host = modifyTableNumberDialog;
  }

  @Override // NumericKeypadView.OnKeypadInputListener
  public void onKeyInput(String key) {
    // A null key is ignored.
    if (key != null) {
      ModifyTableNumberDialog modifyTableNumberDialog = this.host;
      if (Intrinsics.areEqual(key, "Del")) {
        modifyTableNumberDialog.binding.etCount.setText("");
      } else if (Intrinsics.areEqual(key, "backspace")) {
        Editable editableText = modifyTableNumberDialog.binding.etCount.getEditableText();
        Intrinsics.checkNotNullExpressionValue(editableText, "binding.etCount.editableText");
        // Backspace on an empty field does nothing.
        if (editableText.length() > 0) {
          editableText.delete(editableText.length() - 1, editableText.length());
        }
      } else if (!StringsKt.startsWith(key, "0", false) || modifyTableNumberDialog.binding.etCount.length() != 0) {
        modifyTableNumberDialog.binding.etCount.append(key);
        // Example: with a maximum of 8 and "1" already in the field, key "2" gives 12, which is
        // reset to "8".
        if (Integer.parseInt(modifyTableNumberDialog.binding.etCount.getEditableText().toString()) > modifyTableNumberDialog.shopTable.getMergeTableMaxNumberOfPeople()) {
          modifyTableNumberDialog.binding.etCount.setText(String.valueOf(modifyTableNumberDialog.shopTable.getMergeTableMaxNumberOfPeople()));
        }
      }
    }
  }

  @Override // NumericKeypadView.OnKeypadInputListener
  public void clear() {
  }

  @Override // NumericKeypadView.OnKeypadInputListener
  public void delete() {
  }
}
