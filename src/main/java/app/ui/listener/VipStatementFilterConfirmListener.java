/*
 * Confirm handler for the VIP statement filter screen. It returns the activity's current condition
 * to the caller as the "condition" extra with RESULT_OK, then closes the screen.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;
import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VipStatementFilterConfirmListener implements View.OnClickListener {

    public final VipStatementFilterConditionActivity activity;

    public VipStatementFilterConfirmListener(VipStatementFilterConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VipStatementFilterConditionActivity activity = this.activity;
        int defaultValue4 = VipStatementFilterConditionActivity.DEFAULT_VALUE4;
        // A null captured activity throws here, before any result is set.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The condition field is read at click time, so the returned condition reflects its state
        // at the moment of confirmation.
        Intent intent = new Intent().putExtra("condition", activity.condition);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent().putExtra(\"condition\", condition)");
        // Finishing right after setting it hands the intent back to the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
