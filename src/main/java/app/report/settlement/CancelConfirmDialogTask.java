/*
 * Builds and shows the update prompt dialog on the given Activity and wires its close, hide and
 * install buttons. For a mandatory pending update it also schedules DelayedInstallTask for later.
 * It creates and shows views, so it must run on the main thread.
 */
package app.report.settlement;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.view.Gravity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogTipsCancelConfirmBinding;

import java.util.Timer;

import app.ui2.ViewDialog;

/**
 * 取消安装确认对话框的任务
 */
public final class CancelConfirmDialogTask implements Runnable {
    public final Context context;

    public CancelConfirmDialogTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // The context must be an Activity, because the layout inflater comes from it; any other
        // Context type fails this cast.
        Activity activity = (Activity) context;
        final DialogTipsCancelConfirmBinding binding = DialogTipsCancelConfirmBinding.inflate(activity.getLayoutInflater());
        View root = binding.getRoot();
        final ViewDialog dialog = new ViewDialog(activity, root, Gravity.CENTER);
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();
        TextView messageText = binding.messageText;
        messageText.setText(context.getResources().getString(R.string.updateApkCancelMessage));
        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
        binding.hideButton.setOnClickListener(v -> dialog.dismiss());
        binding.installButton.setOnClickListener(new ApkInstallClickListener(dialog));
        if (!dialog.isShowing()) {
            dialog.show();
        }

        // DelayedInstallTask is scheduled one hour ahead (3,600,000 ms). Each run of this task
        // starts its own new Timer.
        if (BillPrintUtil.pendingVersionUpdate.isMandatory()) {
            (new Timer()).schedule(new DelayedInstallTask(), 3600000L);
        }
    }
}
