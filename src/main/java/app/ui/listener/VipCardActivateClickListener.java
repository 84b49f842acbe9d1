/*
 * Launches the phone-number screen for the card shown on the activation screen. It goes through
 * the activity's result launcher, so the outcome returns to that activity. The intent is built
 * from the displayed card id.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.mvvm.view.activity.VipChangePhoneNumActivity;
import com.dramelio.recopos.mvvm.view.activity.VipOperateActivateCardActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VipCardActivateClickListener implements View.OnClickListener {
    public final VipOperateActivateCardActivity activity;

    public VipCardActivateClickListener(VipOperateActivateCardActivity vipOperateActivateCardActivity) {
        this.activity = vipOperateActivateCardActivity;
    }

    @Override
    public final void onClick(View view) {
        VipOperateActivateCardActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityResultLauncher<Intent> launcher = activity.activateLauncher;
        // A null launcher means it was never set up. The code then throws an
        // uninitialized-property exception naming "launcher", and the final throw null is not
        // reached.
        if (launcher != null) {
            // The id is read from the text view at click time, so it matches what the screen
            // currently shows.
            String cardId = activity.Binding.tvCardId.getText().toString();
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(cardId, "id");
            Intrinsics.checkNotNullParameter("", "phoneNum");
            Class<VipChangePhoneNumActivity> cls = VipChangePhoneNumActivity.class;
            // Passes the displayed card id with an empty phone number and isUpdate false, together
            // with VipChangePhoneNumActivity.class, to AnkoInternals.createIntent.
            Pair[] pairArr = {new Pair<>("id", cardId), new Pair<>("phoneNum", ""), new Pair<>("isUpdate", Boolean.FALSE)};
            launcher.launch(AnkoInternals.createIntent(activity, cls, pairArr));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcher");
        throw null;
    }
}
