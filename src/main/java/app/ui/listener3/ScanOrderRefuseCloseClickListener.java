/*
 * Click listener that closes the refuse dialog of a scan order by dismissing the ViewDialog passed
 * in.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

public final class ScanOrderRefuseCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;
    public ScanOrderRefuseCloseClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
