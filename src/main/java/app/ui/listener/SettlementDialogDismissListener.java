/*
 * Click listener that dismisses the ViewDialog it was built with. The clicked view is ignored, so
 * the same listener can sit on any button of that dialog.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettlementDialogDismissListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public SettlementDialogDismissListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        // If the dialog was passed in as null, this throws before dismiss is reached.
        Intrinsics.checkNotNullParameter(viewDialog, "$dialog");
        viewDialog.dismiss();
    }
}
