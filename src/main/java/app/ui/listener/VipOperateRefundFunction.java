/*
 * Kotlin one-argument callback that runs with a VIP statement detail on the refund or cancel card
 * screen. When the checkbox is unchecked and hardware is configured, the statement is handed to
 * findHardWare2Print through HardwareStatementHandler. In every case it then returns to
 * VipOperateActivity.
 */
package app.ui.listener;

import android.content.Intent;

import android.app.Activity;

import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.view.activity.VipOperateActivity;
import com.dramelio.recopos.mvvm.view.activity.VipOperateRefundOrCancelCardActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.mvvm.tasks.HardwareStatementHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class VipOperateRefundFunction extends Lambda implements Function1 {
    public final VipOperateRefundOrCancelCardActivity activity;

    public VipOperateRefundFunction(VipOperateRefundOrCancelCardActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object statement) {
        // A non-StatementDetail argument throws ClassCastException here.
        invoke((VipStatement.StatementDetail) statement);
        return Unit.INSTANCE;
    }

    public final void invoke(VipStatement.StatementDetail statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        VipOperateRefundOrCancelCardActivity instance = activity;
        VipStatement.StatementDetail statement2 = statement;
        // A checked box skips only the hardware step; the navigation below still runs.
        if (!instance.Binding.checkBox.isChecked()) {
            // The view model is fetched here only to be checked for null; a null one throws.
            Objects.requireNonNull(instance.getViewModel());
            // Only handle the statement when hardware is configured
            if (SessionState.hardwareList.size() > 0) {
                ExtUtilKt.findHardWare2Print(new HardwareStatementHandler(statement2));
            }
        }
        VipOperateRefundOrCancelCardActivity instance2 = activity;
        Activity context = instance2;
        // CLEAR_TOP with SINGLE_TOP reuses an existing VipOperateActivity in the task and closes
        // the activities above it, rather than stacking a new copy.
        context.startActivity(VipOperateActivity.newIntent(instance2).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }
}
