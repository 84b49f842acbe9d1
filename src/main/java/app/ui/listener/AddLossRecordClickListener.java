/*
 * Handles a click by opening the screen for choosing what to add to a loss record, passing addType
 * 0.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.AddLossRecordActivity;
import com.dramelio.recopos.mvvm.view.activity.LossRecordAddOptionOrProductActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class AddLossRecordClickListener implements View.OnClickListener {
    public final AddLossRecordActivity activity;

    public AddLossRecordClickListener(AddLossRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Pair[] params = new Pair[]{new Pair<>("addType", 0)};
        // The intent goes through the activity's result launcher, so the activity gets back the
        // chosen item as a result.
        activity.getResultLauncher().launch(AnkoInternals.createIntent(activity, LossRecordAddOptionOrProductActivity.class, params));
    }
}
