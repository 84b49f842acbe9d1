/*
 * Acts as a click listener that turns off the edit mode flag on the semi-finished product making
 * screen, so later handling in that activity treats the screen as not being edited.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.ToMakingSemiFinishedProductActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SemiFinishedProductClickListener3 implements View.OnClickListener {
    public final ToMakingSemiFinishedProductActivity activity;

    public SemiFinishedProductClickListener3(ToMakingSemiFinishedProductActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the activity's fromEdit flag.
     */
    @Override
    public final void onClick(View view) {
        ToMakingSemiFinishedProductActivity activity = this.activity;
        // Fails fast if the captured activity is null, before the flag is changed.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setFromEdit(false);
    }
}
