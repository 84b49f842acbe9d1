/*
 * Keeps keypad-entered text in an ObjectRef shared with the creator of the listener, and mirrors
 * every change into the dialog's input field. Key input appends, delete drops the last character
 * and clear empties it, so the creator always sees the same current value as the field.
 */
package app.ui.listener3;

import com.dramelio.recopos.databinding.DialogTakeAwayDynamicSearchInputBinding;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import app.response.util.FormatUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class NumericKeypadInputListener implements NumericKeypadView.OnKeypadInputListener {
    public final ObjectRef<String> text;
    public final DialogTakeAwayDynamicSearchInputBinding binding;

    public NumericKeypadInputListener(final ObjectRef<String> text, final DialogTakeAwayDynamicSearchInputBinding binding) {
        this.text = text;
        this.binding = binding;
    }

    @Override
    public void onKeyInput(final String str) {
        // The input is limited to 4 characters.
        if ((this.text.element + str).length() > 4) {
            return;
        }
        this.text.element = FormatUtils.appendTwo(new StringBuilder(), this.text.element, str);
        this.binding.inputText.setText((CharSequence)this.text.element);
    }

    @Override
    public void clear() {
        this.text.element = "";
        this.binding.inputText.setText((CharSequence)"");
    }

    @Override
    public void delete() {
        // Nothing to remove when the text is empty; the substring below would otherwise get an end
        // index of -1.
        if (Intrinsics.areEqual((Object)this.text.element, (Object)"")) {
            return;
        }
        final ObjectRef<String> text = this.text;
        final String current = text.element;
        // Drops only the last character, so "123" becomes "12".
        final String s = current.substring(0, current.length() - 1);
        text.element = s;
        this.binding.inputText.setText((CharSequence)this.text.element);
    }
}
