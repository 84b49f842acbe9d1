/*
 * Click listener that only closes the dialog it was built with.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.BrabeViaEditActivity;

public final class BrabeViaDismissClickListener implements View.OnClickListener {
    /**
     * Supplied at construction; the same dialog is dismissed on every click.
     */
    public final ViewDialog dialog;

    public BrabeViaDismissClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        viewDialog.dismiss();
    }
}
