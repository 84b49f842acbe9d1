package app.ui.listener;

import com.dramelio.recopos.databinding.ActivityVipOperateReadCardBinding;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReadCardTask implements Runnable {
    private final VipOperateReadCardActivity activity;

    public ReadCardTask(VipOperateReadCardActivity vipOperateReadCardActivity) {
        this.activity = vipOperateReadCardActivity;
    }

    /**
     * Reads the text in cardInput when the task runs, not when it was posted, along with the
     * activity's cardTypeId.
     */
    @Override
    public final void run() {
        VipOperateReadCardActivity this$0 = this.activity;
        VipOperateReadCardActivity.IntentLauncher intentLauncher = VipOperateReadCardActivity.launcher;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().queryCard(this$0, this$0.Binding.cardInput.getText().toString(), this$0.cardTypeId, new FocusInputCallback(this$0));
    }
}
