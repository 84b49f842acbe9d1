package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

/**
 * Opens the master connect dialog, then closes the disconnect master dialog if one exists.
 */
public final class DismissClickListener8 implements View.OnClickListener {
    public static final DismissClickListener8 INSTANCE = new DismissClickListener8();

    @Override
    public final void onClick(View view) {
        MasterConnectDialog.INSTANCE.show();
        ViewDialog viewDialog = DisconnectMasterDialogHelper.dialog;
        if (viewDialog != null) {
            viewDialog.dismiss();
        }
    }
}
