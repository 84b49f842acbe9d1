/*
 * Click listener whose only effect is to dismiss the ViewDialog passed to its constructor; the
 * same dialog is closed on every click.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.SettingHandoverDetailsActivity;

import org.aspectj.lang.JoinPoint;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        ViewDialog dialog = this.dialog;
        JoinPoint.StaticPart staticPart = SettingHandoverDetailsActivity.onClickJoinPoint;
        dialog.dismiss();
    }

    public DismissDialogClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }
}
