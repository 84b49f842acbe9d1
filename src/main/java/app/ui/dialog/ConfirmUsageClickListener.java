/*
 * Checks the material stock-in dialog's inputs before confirming. The quantity text must parse to
 * a number other than zero, and unless bit 8 of the owner's flags is set the total price text must
 * too; only then is the dialog dismissed and onConfirm run.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConfirmUsageClickListener implements View.OnClickListener {

    public final MaterialInStoragePrepare usage;

    public final MaterialInStorageDialog owner;

    public final Function0 onConfirm;

    /**
     * 处理确定按钮的点击事件。
     *
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        MaterialInStoragePrepare materialInStorage = this.usage;
        MaterialInStorageDialog owner = this.owner;
        Function0 function0 = this.onConfirm;
        Intrinsics.checkNotNullParameter(materialInStorage, "$usage");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(function0, "$onConfirm");
        // The typed quantity is stored on usage before it is validated, so usage keeps the new
        // text even when the click is rejected.
        materialInStorage.setQuantity(owner.binding.inStorageQuantityInput.getText().toString());
        // 如果用量为空或为 0，则不做处理
        final Double doubleOrNull = StringsKt.toDoubleOrNull(materialInStorage.getQuantity());
        // A rejected value simply returns and leaves the dialog open: an empty string, "abc" or
        // "0.0" stop here, while "2.5" goes on.
        if (doubleOrNull == null || Intrinsics.areEqual(doubleOrNull, 0.0)) {
            return;
        }
        // Stored before the flag check, so the price text reaches usage even when bit 8 turns its
        // validation off.
        materialInStorage.setTotalPrice(owner.binding.inStorageTotalPriceInput.getText().toString());
        // 未设置标志位 8 时，金额为空或为 0 也不做处理
        if ((owner.flags & 8) != 8) {
            final Double doubleOrNull1 = StringsKt.toDoubleOrNull(materialInStorage.getTotalPrice());
            if (doubleOrNull1 == null || Intrinsics.areEqual(doubleOrNull1, 0.0)) {
                return;
            }
        }
        // The dialog is dismissed before the callback, so onConfirm runs with the dialog already
        // closed.
        owner.dialog.dismiss();
        function0.invoke();
    }

    /**
     * 创建 ConfirmUsageClickListener 的实例。
     *
     * @param usage   要确认使用量的对象
     * @param owner   此对话框的父对象
     * @param onConfirm 点击“确定”按钮时执行的动作
     */
    public ConfirmUsageClickListener(MaterialInStoragePrepare usage, MaterialInStorageDialog owner, Function0 onConfirm) {
        this.usage = usage;
        this.owner = owner;
        this.onConfirm = onConfirm;
    }
}
