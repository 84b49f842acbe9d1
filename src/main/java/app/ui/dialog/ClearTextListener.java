/*
 * Holds the owning PasswordDialog and, on every click, writes an empty string into its binding's
 * confirmPasswordInput; the clicked view is ignored, so the listener can be attached to any view.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the password dialog's confirm-password field on click.
 */
public final class ClearTextListener implements View.OnClickListener {
    public final PasswordDialog owner;

    @Override
    public final void onClick(View view) {
        PasswordDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.binding.confirmPasswordInput.setText("");
    }

    public ClearTextListener(PasswordDialog owner) {
        this.owner = owner;
    }
}
