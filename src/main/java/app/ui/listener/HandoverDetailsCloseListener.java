/*
 * Click listener that closes the dialog passed to its constructor; which view was clicked makes no
 * difference.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingHandoverDetailsActivity;

import org.aspectj.lang.JoinPoint;

import app.ui2.ViewDialog;

/**
 * 关闭按钮监听
 */
public final class HandoverDetailsCloseListener implements View.OnClickListener {

    /**
     * Dialog dismissed on every click; it does not change after construction.
     */
    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        JoinPoint.StaticPart onClickJoinPoint = SettingHandoverDetailsActivity.onClickJoinPoint;
        dialog.dismiss();
    }

    public HandoverDetailsCloseListener(ViewDialog dialog) {
        this.dialog = dialog;
    }
}
