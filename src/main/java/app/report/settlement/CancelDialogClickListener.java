/*
 * Click listener that only dismisses the dialog it was given and does nothing else.
 */
package app.report.settlement;

import android.view.View;

import app.ui2.ViewDialog;

/**
 * 点击取消按钮的监听器
 */
public final class CancelDialogClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public CancelDialogClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
