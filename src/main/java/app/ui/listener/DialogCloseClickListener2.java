package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;

import app.ui2.ViewDialog;

//对话框关闭监听
public final class DialogCloseClickListener2 implements View.OnClickListener {
    public final ViewDialog dialog;

    public DialogCloseClickListener2(ViewDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog; the clicked view is ignored and the activity is not touched.
     */
    @Override
    public final void onClick(View view) {
        ViewDialog dialog = this.dialog;
        dialog.dismiss();
    }
}
