/*
 * Feeds keypad presses into whichever edit text is currently active on the percentage split
 * screen. A point is appended only to the percentage field, backspace removes the last character,
 * and any other key is appended. For the percentage field, the combined text is parsed and rounded
 * to two places before it is written back. The clear and delete callbacks do nothing, and the
 * constructor's string argument is not kept.
 */
package app.ui.listener;

import android.os.Handler;
import android.text.Editable;
import android.widget.EditText;

import app.check.util.AppUtils;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.SplitBillByPercentageActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PercentageKeypadListener implements NumericKeypadView.OnKeypadInputListener {
    public final SplitBillByPercentageActivity activity;

    public PercentageKeypadListener(SplitBillByPercentageActivity splitBillByPercentageActivity, String str) {
        this.activity = splitBillByPercentageActivity;
    }

    @Override
    public void clear() {
    }

    @Override
    public void delete() {
    }

    @Override
    public void onKeyInput(String key) {
        if (key != null) {
            SplitBillByPercentageActivity activity = this.activity;
            // A null key or a missing active field means the press is dropped.
            EditText findActiveEditText = SplitBillByPercentageActivity.findActiveEditText(activity);
            if (findActiveEditText != null) {
                if (Intrinsics.areEqual(key, ".")) {
                    // In any other field the point key is ignored, so those fields never receive a
                    // decimal point from the keypad.
                    if (findActiveEditText.getId() == R.id.etSplitPercentage) {
                        // a point needs a number before it and may appear only once
                        if (StringsKt.toDoubleOrNull(findActiveEditText.getText().toString()) == null
                                || StringsKt.contains(findActiveEditText.getText().toString(), ".", false)) {
                            return;
                        }
                        findActiveEditText.setText(findActiveEditText.getText() + ".");
                    }
                } else if (Intrinsics.areEqual(key, "backspace")) {
                    Editable text = findActiveEditText.getText();
                    Handler mainHandler = ExtUtilKt.mainHandler;
                    // The emptiness check prevents a delete from a range starting at -1. For
                    // example, "12" becomes "1" and the cursor moves to the end.
                    if (AppUtils.isNotEmpty(text)) {
                        Editable editableText = findActiveEditText.getEditableText();
                        editableText.delete(editableText.length() - 1, editableText.length());
                        findActiveEditText.setSelection(findActiveEditText.getText().toString().length());
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(findActiveEditText.getText());
                    sb.append(key);
                    String input = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(input, "sb.toString()");
                    if (findActiveEditText.getId() == R.id.etSplitPercentage) {
                        // Combined text that does not parse as a double gives null, and the field
                        // is left unchanged.
                        Double parsed = StringsKt.toDoubleOrNull(input);
                        Double rounded;
                        if (parsed != null) {
                            double doubleValue = parsed;
                            Handler mainHandler = ExtUtilKt.mainHandler;
                            // roundDouble is given 2 places and mode 1, and the field is rewritten
                            // from its result rather than from the typed text.
                            rounded = AppUtils.roundDouble(doubleValue, 2, 1);
                        } else {
                            rounded = null;
                        }
                        if (rounded != null) {
                            // Text with a point is written as the Double's string, and text
                            // without one is written as an int. For example, typing 0 after "12.0"
                            // gives "12.00", which parses to 12.0 and is written back as "12.0",
                            // so a second trailing zero never stays. Likewise "05" becomes "5".
                            if (StringsKt.contains(input, ".", false)) {
                                findActiveEditText.setText(rounded.toString());
                            } else {
                                findActiveEditText.setText(String.valueOf((int) rounded.doubleValue()));
                            }
                            // setText moves the cursor to the start, so it is moved to the end
                            // after each rewrite.
                            findActiveEditText.setSelection(findActiveEditText.getText().toString().length());
                        }
                    } else {
                        // Fields other than the percentage field take the raw concatenation, with
                        // no parsing or length limit.
                        findActiveEditText.setText(input);
                        findActiveEditText.setSelection(findActiveEditText.getText().toString().length());
                    }
                }
            }
        }
    }
}
