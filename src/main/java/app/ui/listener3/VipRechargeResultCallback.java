/*
 * Handles the result of an activity launched from the VIP recharge statement screen. When that
 * activity reports success with the "needRefresh" extra set to true, the fragment runs
 * executeAction with NoOpAction.
 */
package app.ui.listener3;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.fragment.StatementVipRechargeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VipRechargeResultCallback implements ActivityResultCallback {
    public final StatementVipRechargeFragment fragment;

    @Override
    public final void onActivityResult(Object value) {
        StatementVipRechargeFragment fragment = this.fragment;
        ActivityResult it = (ActivityResult) value;
        int index = StatementVipRechargeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any other result, a missing data intent or an absent extra
        // leaves the fragment untouched.
        if (it.getResultCode() == Activity.RESULT_OK) {
            Intent intent = it.getData();
            // The extra defaults to false, so only an explicit true triggers the call below. For
            // example, RESULT_OK with needRefresh=true leads to executeAction.
            boolean needRefresh = intent != null ? intent.getBooleanExtra("needRefresh", false) : false;
            if (needRefresh) {
                // The NoOpAction singleton is passed, so no new action object is created for each
                // result.
                fragment.executeAction(NoOpAction.INSTANCE);
            }
        }

    }

    public VipRechargeResultCallback(StatementVipRechargeFragment self) {
        this.fragment = self;
    }
}
