/*
 * Lets the hardware Enter or numeric-keypad Enter key press the password dialog's confirm button,
 * but only while the owner's verificationRequired flag is false.
 */
package app.ui.dialog;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPasswordEnterKeyListener implements View.OnKeyListener {
    public final PasswordDialog owner;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        PasswordDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        boolean result;
        // Returning true consumes the key; any other key, or Enter while verification is required,
        // returns false so the view handles it normally.
        if (!owner.verificationRequired && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            owner.binding.confirmButton.performClick();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public ConfirmPasswordEnterKeyListener(PasswordDialog owner) {
        this.owner = owner;
    }
}
