/*
 * Click listener that dismisses the dialog it was built with on every click.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.SettingHandoverDetailsActivity;

import org.aspectj.lang.JoinPoint;

public final class HandoverDetailsDismissListener implements View.OnClickListener {

    public final ViewDialog dialog;


    @Override
    public final void onClick(View view) {
        ViewDialog dialog = this.dialog;
        JoinPoint.StaticPart staticPart = SettingHandoverDetailsActivity.onClickJoinPoint;
        // A null dialog passed to the constructor would throw here on the first click.
        dialog.dismiss();
    }

    public HandoverDetailsDismissListener(ViewDialog dialog) {
        this.dialog = dialog;
    }
}
