/*
 * On click, opens a new MasterIpDialog on the stored context and then dismisses the shared
 * disconnect dialog held in DisconnectMasterDialogHelper.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.ViewDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectMasterContactClickListener implements View.OnClickListener {

    public final Context context;

    @Override
    public final void onClick(View v) {
        Context it = this.context;
        Intrinsics.checkNotNullExpressionValue(it, "context");
        // The cast throws unless the context is an AppCompatActivity. The new dialog is created
        // before the old one is closed, and checkNotNull throws if the helper holds no dialog.
        new MasterIpDialog((AppCompatActivity) it);
        ViewDialog dialog = DisconnectMasterDialogHelper.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    /**
     * 创建 DisconnectMasterContactClickListener 的实例。
     *
     * @param context 当前界面的上下文
     */
    public DisconnectMasterContactClickListener(Context context) {
        this.context = context;
    }
}
