package app.ui.dialog;

import android.view.View;

/**
 * Cancel button of the password dialog: dismisses it (the dismiss listener stops the countdown).
 */
public final class StopClickListener implements View.OnClickListener {
    public final PasswordDialog owner;

    public StopClickListener(PasswordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dialog.dismiss();
    }
}
