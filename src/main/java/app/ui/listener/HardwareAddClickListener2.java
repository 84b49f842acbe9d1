/*
 * Dismisses the ViewDialog given to the constructor each time the attached view is clicked; the
 * activity argument is only accepted, not stored.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;

import app.ui2.ViewDialog;

public class HardwareAddClickListener2 implements View.OnClickListener {
    public final ViewDialog dialog;

    public HardwareAddClickListener2(SettingHardwareAddActivity settingHardwareAddActivity, ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
