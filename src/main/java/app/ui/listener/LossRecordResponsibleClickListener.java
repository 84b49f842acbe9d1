/*
 * On click, opens the loss record responsible-person dialog, preloaded with the record's current
 * responsible-id string. A LossRecordUsersCallback bound to the activity receives the result.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.AddLossRecordActivity;

import app.ui.dialog.LossRecordResponsibleDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LossRecordResponsibleClickListener implements View.OnClickListener
{
    public final AddLossRecordActivity activity;

    public LossRecordResponsibleClickListener(AddLossRecordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        AddLossRecordActivity activity = this.activity;
        // Throws if the listener holds a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String responsibleIds = activity.getViewModel().lossRecord.getResponsibleIds();
        // A null responsibleIds string throws here, before the dialog is built.
        Intrinsics.checkNotNullExpressionValue(responsibleIds, "viewModel.lossRecord.responsibleIds");
        new LossRecordResponsibleDialog(activity, responsibleIds, new LossRecordUsersCallback(activity));
    }
}
