/*
 * Stateless singleton click listener that dismisses whatever dialog DisconnectMasterDialogHelper
 * holds when the click happens.
 */
package app.ui.dialog;

import android.view.View;

import app.ui2.ViewDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectMasterDismissClickListener implements View.OnClickListener {

    public static final DisconnectMasterDismissClickListener instance = new DisconnectMasterDismissClickListener();

    /**
     * 点击后让对话框消失。
     *
     * @param v 点击事件的视图对象
     */
    @Override
    public final void onClick(View v) {
        ViewDialog dialog = DisconnectMasterDialogHelper.dialog;
        // Throws if the static field is null, that is, if no dialog has been assigned yet.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
