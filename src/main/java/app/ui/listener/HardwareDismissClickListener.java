/*
 * Dismisses the ViewDialog passed to its constructor whenever the view it is attached to is
 * clicked.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;

public class HardwareDismissClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public HardwareDismissClickListener(SettingHardwareAddActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
