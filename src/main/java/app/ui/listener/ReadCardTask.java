/*
 * Runs a member card query for the card read screen. It uses the card number typed into cardInput,
 * the screen's cardTypeId, and a FocusInputCallback built on the same activity as the result
 * callback.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReadCardTask implements Runnable {
    private final VipOperateReadCardActivity activity;

    public ReadCardTask(VipOperateReadCardActivity vipOperateReadCardActivity) {
        this.activity = vipOperateReadCardActivity;
    }

    @Override
    public final void run() {
        VipOperateReadCardActivity activity = this.activity;
        VipOperateReadCardActivity.IntentLauncher intentLauncher = VipOperateReadCardActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The input text is read when run executes, not when the task is created or posted.
        activity.getViewModel().queryCard(activity, activity.Binding.cardInput.getText().toString(), activity.cardTypeId, new FocusInputCallback(activity));
    }
}
