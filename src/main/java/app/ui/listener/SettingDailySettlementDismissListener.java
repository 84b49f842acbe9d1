/*
 * Click listener that dismisses the dialog supplied at construction; the activity argument is not
 * stored.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementActivity;

import app.ui2.ViewDialog;

/**
 * 弹窗关闭按钮监听
 */
public class SettingDailySettlementDismissListener implements View.OnClickListener {

    /**
     * The dialog closed on each click, fixed once the listener is built.
     */
    public final ViewDialog dialog;

    public SettingDailySettlementDismissListener(SettingDailySettlementActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
