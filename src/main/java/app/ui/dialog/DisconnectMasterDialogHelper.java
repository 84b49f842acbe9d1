/*
 * Shows one app-wide "disconnected from master" dialog and keeps it in a static field so the click
 * listeners can dismiss it. The call does nothing when that dialog is already showing, when the
 * current shop is the master, or when the current context is not an AppCompatActivity that is
 * still running. The dialog's buttons either open other dialogs or close this one, and
 * ResetOnDismissListener runs when it is dismissed.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import app.business.SessionState;
import app.ui2.ViewDialog;
import app.util.ActivityStack;
import com.dramelio.recopos.databinding.DialogDisconnectMasterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectMasterDialogHelper {

    // 当前的断开主机对话框
    public static ViewDialog dialog;

    /**
     * 显示断开连接主机对话框。
     * <p>
     * 如果对话框正在显示，则直接返回。
     * 如果是 Master，则直接返回。
     * 当前界面是未结束的 AppCompatActivity 时，创建对话框并将实例赋值给 dialog，
     * 设置各按钮的点击事件和关闭监听，然后展示对话框。
     */
    public static final void showDisconnectMasterDialog() {

        // 如果对话框正在显示，则直接返回
        if (dialog != null && dialog.isShowing()) {
            // Repeated calls while the dialog is up return here, so they don't stack a second
            // dialog.
            return;
        }

        // 如果是 Master，则直接返回
        if (SessionState.getShop().isMaster()) {
            return;
        }

        // 获取当前界面的上下文
        Context context = ActivityStack.getCurrentContext();
        // A context that is not an AppCompatActivity, null included, fails instanceof and the
        // method returns without showing anything.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            // A finishing activity is skipped so no window is added to an activity that is being
            // torn down.
            if (!activity.isFinishing()) {
                DialogDisconnectMasterBinding binding = DialogDisconnectMasterBinding.inflate(activity.getLayoutInflater());
                // Setting the lifecycle owner lets the layout's binding expressions observe
                // LiveData for as long as the activity's lifecycle allows.
                binding.setLifecycleOwner(activity);
                // 创建对话框并设置其样式，并将实例赋值给 dialog
                dialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
                DisconnectMasterDismissCallback touchOutsideListener = new DisconnectMasterDismissCallback(binding);
                dialog.dialog.setOnTouchOutsideListener(touchOutsideListener);
                dialog.dialog.setCancelable(false);
                dialog.applyConfig();

                // 设置各按钮的点击事件
                binding.statusIcon.setOnClickListener(DisconnectMasterDismissClickListener.instance);
                // The retry and cancel listeners get the activity as context, while the icon and
                // confirm buttons use shared singletons that act on the static dialog.
                binding.retryButton.setOnClickListener(new DisconnectMasterContactClickListener(context));
                binding.cancelButton.setOnClickListener(new ShowMasterPasswordDialogListener(context));
                binding.confirmButton.setOnClickListener(MasterConnectShowClickListener.INSTANCE);
                Intrinsics.checkNotNull(dialog);
                ResetOnDismissListener resetDismissListener = ResetOnDismissListener.INSTANCE;
                // Set after the static field is assigned, because the listeners read that field
                // when they run.
                dialog.dialog.setOnDismissListener(resetDismissListener);

                // 展示对话框
                Intrinsics.checkNotNull(dialog);
                // Shown only after every listener is attached, so no click can arrive before its
                // handler exists.
                dialog.show();
            }
        }

    }

}
