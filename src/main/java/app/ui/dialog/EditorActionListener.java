/*
 * Turns the soft keyboard's Done action on the password dialog's input into a click of its confirm
 * button, so both paths run the same confirm code.
 */
package app.ui.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final PasswordDialog owner;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        PasswordDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        boolean result;
        // Other action IDs return false so the editor's default handling still runs; unlike the
        // Enter-key listener, this path does not check verificationRequired.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            owner.binding.confirmButton.performClick();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public EditorActionListener(PasswordDialog owner) {
        this.owner = owner;
    }
}
