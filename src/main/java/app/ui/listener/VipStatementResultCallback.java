/*
 * Receives the result of an activity launched from the VIP statement screen. On RESULT_OK with a
 * VipStatementReq parcelable under the "condition" extra, it stores that request in the screen's
 * view model through setRequest. The view model is looked up only once a request is present.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementActivity;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class VipStatementResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VipStatementActivity activity;

    public VipStatementResultCallback(VipStatementActivity vipStatementActivity) {
        this.activity = vipStatementActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        VipStatementActivity vipStatementActivity = this.activity;
        int i2 = VipStatementActivity.defaultTab;
        Intrinsics.checkNotNullParameter(vipStatementActivity, "this$0");
        // A cancelled result, missing data or a missing extra leaves the
        // current request unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (!(data == null)) {
                // getParcelableExtra returns null when the key is absent, which the next check
                // handles. A Parcelable of another type under this key would fail the cast.
                VipStatementReq vipStatementReq = (VipStatementReq) data.getParcelableExtra("condition");
                if (vipStatementReq != null) {
                    VipStatementViewModel viewModel = vipStatementActivity.getViewModel();
                    // Throws NullPointerException when the activity has no view model, so
                    // setRequest is never reached with a null receiver.
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(vipStatementReq, "<set-?>");
                    viewModel.setRequest(vipStatementReq);
                }
            }
        }
    }
}
