/*
 * Click handler that dismisses the ViewDialog it was built with, no matter which view was clicked;
 * the dialog is fixed at construction.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.BrabeViaEditActivity;

public final class BrabeViaDismissClickListener2 implements View.OnClickListener
{
    public final ViewDialog dialog;
    
    @Override
    public final void onClick(final View view) {
        final ViewDialog viewDialog = this.dialog;
        viewDialog.dismiss();
    }
    
    public BrabeViaDismissClickListener2(final ViewDialog dialog) {
        this.dialog = dialog;
    }
}
