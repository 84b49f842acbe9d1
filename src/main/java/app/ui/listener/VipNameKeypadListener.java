/*
 * Feeds keys from a numeric keypad into the member name field. The "backspace" key removes the
 * last character, any other key string is appended to the text, and a null key is ignored.
 */
package app.ui.listener;

import android.text.Editable;

import com.dramelio.recopos.mvvm.view.activity.VipChangeNameActivity;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import kotlin.jvm.internal.Intrinsics;

public final class VipNameKeypadListener implements NumericKeypadView.OnKeypadInputListener {
    public final VipChangeNameActivity activity;

    @Override
    public void onKeyInput(String key) {
        if (key == null)
            return;
        if (Intrinsics.areEqual(key, "backspace")) {
            VipChangeNameActivity.Companion companion = VipChangeNameActivity.Companion;
            CharSequence text = activity.Binding.etMemberName.getText();
            Intrinsics.checkNotNullExpressionValue(text, "Binding.etMemberName.text");
            // The delete runs only on non-empty text, because on an empty field the range would be
            // delete(-1, 0), which is out of bounds.
            boolean hasText = text.length() > 0;
            if (hasText) {
                Editable edit = activity.Binding.etMemberName.getEditableText();
                edit.delete(edit.length() - 1, edit.length());
            }
        } else {
            VipChangeNameActivity.Companion companion = VipChangeNameActivity.Companion;
            Editable text = activity.Binding.etMemberName.getText();
            // The whole text is rebuilt and set again; for example, "Ann" with key "a" becomes
            // "Anna". The selection is then placed at the new length, which keeps the cursor at
            // the end after each key.
            StringBuilder builder = new StringBuilder(text).append(key);
            activity.Binding.etMemberName.setText(builder.toString());
            activity.Binding.etMemberName.setSelection(activity.Binding.etMemberName.length());
        }
    }

    @Override
    public void delete() {
    }
    @Override
    public void clear() {
    }

    public VipNameKeypadListener(String member_name, VipChangeNameActivity activity) {
        this.activity = activity;
    }
}
