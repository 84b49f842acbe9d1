/*
 * Activity-result callback for the credit report screen: on a successful result with data it
 * stores the returned member card in the view model, copies a returned member code into the search
 * box when it differs, and reloads the statement.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;
import android.os.Handler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.CreditReportActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipCreditStatementViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CreditResultCallback implements ActivityResultCallback {
    public final CreditReportActivity activity;

    public CreditResultCallback(CreditReportActivity creditReportActivity) {
        this.activity = creditReportActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CreditReportActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        int i = CreditReportActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // A cancelled result or one without data leaves the view model
        // and list untouched.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            VipCreditStatementViewModel viewModel = activity.getViewModel();
            Intent data = result.getData();
            Intrinsics.checkNotNull(data);
            // getSerializableExtra gives null when the extra is absent, so this can also clear
            // memberCardInfo.
            viewModel.memberCardInfo = (MemberCardInfo) data.getSerializableExtra("memberCardInfo");
            String memberCode = data.getStringExtra("memberCode");
            if (memberCode != null) {
                Handler mainHandler = ExtUtilKt.mainHandler;
                // The search box is only rewritten for a non-empty code that differs from its
                // current text; e.g. code M01 with the box already showing M01 leaves it as is.
                if (AppUtils.isNotEmpty(memberCode) && !Intrinsics.areEqual(memberCode, activity.Binding.searchEdit.getText().toString())) {
                    activity.Binding.searchEdit.setText(memberCode);
                }
            }
            // The reload runs whether or not a member code came back, passing the shared no-op
            // action.
            activity.loadStatement(NoOpAction2.INSTANCE);
        }
    }
}
