/*
 * Click handler that only dismisses the dialog passed at construction. The clicked view is
 * ignored, so any button can use it to close that dialog.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingWaitRawInventoryActivity;

import app.ui2.ViewDialog;

import org.aspectj.lang.JoinPoint;

public final class SettingWaitRawInventoryClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public SettingWaitRawInventoryClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        viewDialog.dismiss();
    }
}
