package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.ToMakingSemiFinishedProductActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that leaves edit mode.
 */
public final class SemiFinishedProductClickListener3 implements View.OnClickListener {
    public final ToMakingSemiFinishedProductActivity activity;

    public SemiFinishedProductClickListener3(ToMakingSemiFinishedProductActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets both the activity flag and the view model to false so the two stay in agreement.
     */
    @Override
    public final void onClick(View view) {
        ToMakingSemiFinishedProductActivity activity = this.activity;
        final ToMakingSemiFinishedProductActivity.IntentFactory companion = ToMakingSemiFinishedProductActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.editMode = false;
        activity.getViewModel().setEditMode(false);
    }
}
