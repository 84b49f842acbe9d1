/*
 * Click listener that dismisses the given CheckInternetDialog's dialog on any click, whichever
 * view was clicked.
 */
package app.ui.dialog;

import android.view.View;

public final class CashierCancelListener implements View.OnClickListener {
    public final CheckInternetDialog host;

    @Override
    public final void onClick(View v) {
        host.dialog.dismiss();
    }

    public CashierCancelListener(CheckInternetDialog host) {
        this.host = host;
    }
}
