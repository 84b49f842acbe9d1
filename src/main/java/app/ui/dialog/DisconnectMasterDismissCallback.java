/*
 * Hides the soft keyboard when the disconnect-master dialog reports a touch outside its content,
 * using the root of the binding it was built with.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import app.ui2.OutsideTouchDialog;
import com.dramelio.recopos.databinding.DialogDisconnectMasterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectMasterDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {

    /**
     * Captured at construction, so the callback acts on the layout of the dialog it was attached
     * to, not on whatever DisconnectMasterDialogHelper.dialog holds later.
     */
    public final DialogDisconnectMasterBinding binding;

    /**
     * 该方法是 OnTouchOutsideListener 接口的实现方法之一。
     * 当触摸事件发生在对话框以外的区域时，该方法会被调用，
     * 该方法用于隐藏键盘。
     */
    @Override
    public final void onTouchOutside() {
        DialogDisconnectMasterBinding binding = this.binding;
        // Throws if no binding was given.
        Intrinsics.checkNotNullParameter(binding, "$binding");
        AppUtils.hideKeyboard(binding.getRoot());
    }

    /**
     * 创建 DisconnectMasterDismissCallback 的实例。
     *
     * @param binding 与对话框关联的数据绑定对象
     */
    public DisconnectMasterDismissCallback(DialogDisconnectMasterBinding binding) {
        this.binding = binding;
    }
}
