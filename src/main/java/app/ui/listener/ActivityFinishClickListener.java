/*
 * Finishes the refund-or-cancel-card activity when the view it is attached to is clicked; the
 * activity is captured at construction and used only in onClick.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipOperateRefundOrCancelCardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishClickListener implements View.OnClickListener{


    public final VipOperateRefundOrCancelCardActivity activity;

    public ActivityFinishClickListener(VipOperateRefundOrCancelCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VipOperateRefundOrCancelCardActivity activity = this.activity;

        // The null check throws a NullPointerException if the listener was built with a null
        // activity, before finish is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
