/*
 * Click handler that marks the semi-finished product activity as coming from edit by calling
 * setFromEdit(true). It never sets the flag back, so it stays true after the click.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.ToMakingSemiFinishedProductActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToMakingSemiFinishedClickListener implements View.OnClickListener {
    public final ToMakingSemiFinishedProductActivity activity;

    public ToMakingSemiFinishedClickListener(ToMakingSemiFinishedProductActivity toMakingSemiFinishedProductActivity) {
        this.activity = toMakingSemiFinishedProductActivity;
    }

    @Override
    public final void onClick(View view) {
        ToMakingSemiFinishedProductActivity toMakingSemiFinishedProductActivity = this.activity;
        // The null check fails fast if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(toMakingSemiFinishedProductActivity, "this$0");
        toMakingSemiFinishedProductActivity.setFromEdit(true);
    }
}
