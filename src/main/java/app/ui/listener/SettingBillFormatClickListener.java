/*
 * Click handler whose only effect is to dismiss the dialog it was constructed with; the clicked
 * view is ignored.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;

import app.ui2.ViewDialog;

public class SettingBillFormatClickListener implements View.OnClickListener {
    public SettingBillFormatClickListener(SettingBillFormatActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    public final ViewDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
