/*
 * Opens the member name screen for the card id typed on the activate-card screen. It goes through
 * the activity's result launcher, so that screen's result comes back to the activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.mvvm.view.activity.VipChangeNameActivity;
import com.dramelio.recopos.mvvm.view.activity.VipOperateActivateCardActivity;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VipActivateCardClickListener implements View.OnClickListener {
    public final VipOperateActivateCardActivity activity;

    public VipActivateCardClickListener(VipOperateActivateCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VipOperateActivateCardActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // activateLauncher must be registered before any click. While it is null, an
        // UninitializedPropertyAccessException is thrown instead of launching.
        ActivityResultLauncher<Intent> launcher = activity.activateLauncher;
        if (launcher != null) {
            // createIntent turns the pairs into Intent extras: id is the entered card id,
            // memberName is empty and isUpdate is false.
            launcher.launch(AnkoInternals.createIntent(activity, VipChangeNameActivity.class, new Pair[]{new Pair("id", activity.Binding.etCardId.getText().toString()), new Pair("memberName", ""), new Pair("isUpdate", false)}));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("launcher");
            throw null;
        }
    }
}
