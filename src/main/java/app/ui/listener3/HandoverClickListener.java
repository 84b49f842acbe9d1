/*
 * Dismisses the held dialog on any click of the view it listens to, without checking which view
 * was clicked.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment;

import app.ui2.ViewDialog;

public class HandoverClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public HandoverClickListener(SettingHandoverFragment settingHandoverFragment, ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
