/*
 * Key listener for the password dialog. It turns a main Enter or numeric-keypad Enter press into a
 * "next" editor action on the password field.
 */
package app.ui.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import kotlin.jvm.internal.Intrinsics;

public final class EnterKeyListener implements View.OnKeyListener {
    public final PasswordDialog owner;

    public EnterKeyListener(PasswordDialog owner) {
        this.owner = owner;
    }

    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        PasswordDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Any other key returns false, leaving the view to handle it normally.
        if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return false;
        }
        // The key action is not checked, so this runs for every Enter event delivered, down and up
        // alike, and each one is consumed.
        owner.binding.passwordInput.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        return true;
    }
}
