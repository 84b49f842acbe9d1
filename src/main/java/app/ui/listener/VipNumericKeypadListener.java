/*
 * Handles the on-screen keypad for the VIP card lookup field. The confirm key submits the typed
 * text as a card query, the key named backspace removes the last character, and any other key is
 * appended as text. After each edit, the cursor moves to the end of the field.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.text.Editable;

import app.check.util.AppUtils;
import app.util.ToastUtils;
import com.dramelio.recopos.databinding.ActivityVipOperateReadCardBinding;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import kotlin.text.StringsKt;

public final class VipNumericKeypadListener implements NumericKeypadView.OnKeypadInputListener {
    /**
     * Each key is compared with this string first, before the backspace check.
     */
    public final String confirmKey;
    public final VipOperateReadCardActivity activity;

    public VipNumericKeypadListener(String confirmKey, VipOperateReadCardActivity activity, String s) {
        this.confirmKey = confirmKey;
        this.activity = activity;
    }

    @Override
    public void onKeyInput(String key) {
        if (key == null) {
            return;
        }
        ActivityVipOperateReadCardBinding binding = (ActivityVipOperateReadCardBinding) activity.Binding;
        if (key.equals(confirmKey)) {
            //完成
            String input = binding.editInput.getText().toString();
            if (StringsKt.isBlank(input)) {
                ToastUtils.showShort(activity.getString(R.string.toast_read_card_empty_text_tips));
            } else {
                // Blank text (empty or only whitespace) stops above with a toast; otherwise the
                // input is queried as typed, untrimmed, with the activity's card type id.
                activity.getViewModel().queryCard(activity, input, activity.cardTypeId, null);
            }
        } else if (key.equals("backspace")) {
            //删除
            Editable text = binding.editInput.getText();
            if (AppUtils.isNotEmpty(text)) {
                Editable editable = binding.editInput.getEditableText();
                // Removes the range from length-1 to length, the last character, so "123" becomes
                // "12"; the non-empty check keeps length-1 from being -1.
                editable.delete(editable.length() - 1, editable.length());
                String current = binding.editInput.getText().toString();
                binding.editInput.setSelection(current.length());
            }
        } else {
            //输入数字
            Editable text = binding.editInput.getText();
            String newText = new StringBuilder(text).append(key).toString();
            // setText replaces the whole content, so the cursor is then put back at the end:
            // typing 4 after "12" gives "124" with the cursor at 3.
            binding.editInput.setText(newText);
            String current = binding.editInput.getText().toString();
            binding.editInput.setSelection(current.length());
        }
    }

    @Override
    public void clear() {

    }

    @Override
    public void delete() {

    }
}
