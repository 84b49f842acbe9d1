/*
 * Kotlin no-argument callback that closes the recharge details screen with RESULT_OK and a
 * needRefresh flag of true in the result Intent, returning Unit.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;

import com.dramelio.recopos.mvvm.view.activity.VipStatementRechargeDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RechargeDetailsResultAction extends Lambda implements Function0 {
    public final VipStatementRechargeDetailsActivity activity;

    public RechargeDetailsResultAction(VipStatementRechargeDetailsActivity vipStatementRechargeDetailsActivity) {
        super(0);
        this.activity = vipStatementRechargeDetailsActivity;
    }

    @Override
    public Object invoke() {
        finishWithResult();
        return Unit.INSTANCE;
    }

    /**
     * Builds the result Intent and finishes the activity; invoke calls it, and the revoke flow in
     * RechargeDetailsSyncAction passes this action as its onSuccess callback.
     */
    public final void finishWithResult() {
        Intent putExtra = new Intent().putExtra("needRefresh", true);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent().putExtra(\"needRefresh\",true)");
        // setResult has to come before finish() for the result to reach
        // the launching screen.
        this.activity.setResult(Activity.RESULT_OK, putExtra);
        this.activity.finish();
    }
}
