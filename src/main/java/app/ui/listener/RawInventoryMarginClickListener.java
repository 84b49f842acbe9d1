/*
 * Click handler that forwards the click to the companion function submitPreparedResult with its
 * raw inventory margin activity; what gets submitted is decided there, not here.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.RawInventoryMarginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RawInventoryMarginClickListener implements View.OnClickListener {
    public final RawInventoryMarginActivity activity;

    public RawInventoryMarginClickListener(RawInventoryMarginActivity rawInventoryMarginActivity) {
        this.activity = rawInventoryMarginActivity;
    }

    @Override
    public final void onClick(View view) {
        RawInventoryMarginActivity rawInventoryMarginActivity = this.activity;
        // Throws if the captured activity is null, so submitPreparedResult is never reached
        // without one.
        Intrinsics.checkNotNullParameter(rawInventoryMarginActivity, "this$0");
        RawInventoryMarginActivity.Companion.submitPreparedResult(rawInventoryMarginActivity);
    }
}
