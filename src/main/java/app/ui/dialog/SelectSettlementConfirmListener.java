/*
 * On confirm, passes a new empty ArrayList to onConfirm and then dismisses the
 * SelectSettlementDialog; no selection is read from the dialog here.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.view.dialog.SelectSettlementDialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectSettlementConfirmListener implements View.OnClickListener {

    public final Function1 onConfirm;

    public final SelectSettlementDialog dialog;

    /**
     * 当点击事件发生时，该方法被调用。
     * 回调一个空列表给父对话框，并关闭对话框。
     *
     * @param v 点击事件的视图
     */
    @Override
    public final void onClick(View v) {
        Function1 onConfirm = this.onConfirm;
        SelectSettlementDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The callback runs before the dismiss, so it still sees the dialog on screen; a callback
        // that throws leaves the dialog open.
        onConfirm.invoke(new ArrayList<>());
        dialog.dialog.dismiss();
    }

    /**
     * 创建 SelectSettlementConfirmListener 的实例。
     *
     * @param onConfirm 当点击按钮时需要执行的操作
     * @param dialog    包含该按钮的 SelectSettlementDialog 对话框
     */
    public SelectSettlementConfirmListener(Function1 onConfirm, SelectSettlementDialog dialog) {
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }
}
