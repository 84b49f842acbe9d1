/*
 * Closes the activity it was built with when the bound view is clicked. Finishing returns control
 * to whichever screen lies beneath it in the task.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SellOutRealActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellOutCloseClickListener implements View.OnClickListener {
    public final SellOutRealActivity activity;

    public SellOutCloseClickListener(SellOutRealActivity sellOutRealActivity) {
        this.activity = sellOutRealActivity;
    }

    @Override
    public final void onClick(View view) {
        SellOutRealActivity activity = this.activity;
        int requestCode = SellOutRealActivity.REQUEST_CODE;
        // checkNotNullParameter throws if the listener was constructed with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
