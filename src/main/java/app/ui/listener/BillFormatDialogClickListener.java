/*
 * Dismisses the given ViewDialog on any click. The activity passed to the constructor is accepted
 * but not stored, so the listener keeps only the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;

import app.ui2.ViewDialog;

public class BillFormatDialogClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public BillFormatDialogClickListener(SettingBillFormatActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v2) {
        dialog.dismiss();
    }
}
