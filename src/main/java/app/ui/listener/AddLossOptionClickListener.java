/*
 * On click, opens the loss-record option-or-product screen through the activity's result launcher
 * with the extra "addType" set to 1, so the picked result comes back to that launcher rather than
 * through a plain startActivity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.mvvm.view.activity.AddLossRecordActivity;
import com.dramelio.recopos.mvvm.view.activity.LossRecordAddOptionOrProductActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

public final class AddLossOptionClickListener implements View.OnClickListener {
    public final AddLossRecordActivity activity;

    public AddLossOptionClickListener(AddLossRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddLossRecordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityResultLauncher<Intent> launcher = activity.resultLauncher;
        // resultLauncher must be assigned before any click; while it is still null the click
        // throws UninitializedPropertyAccessException naming "activityLauncher" and nothing is
        // launched.
        if (launcher != null)
            launcher.launch(AnkoInternals.createIntent(activity, LossRecordAddOptionOrProductActivity.class, new Pair[]{new Pair<>("addType", 1)}));
        else Intrinsics.throwUninitializedPropertyAccessException("activityLauncher");
    }
}
