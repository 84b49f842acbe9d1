/*
 * The listener keeps the PasswordDialog it was built for and reaches the field through that
 * dialog's public binding.
 */
package app.ui.dialog;

import android.view.View;

/**
 * Clears the password dialog's password field on click.
 */
public final class ClearInputClickListener implements View.OnClickListener {
    public final PasswordDialog owner;

    public ClearInputClickListener(PasswordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.binding.passwordInput.setText("");
    }
}
