/*
 * Click listener that opens the activity's department picker and passes in a new
 * DepartmentSelectedListener built on the same activity.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.MakeSemiFinishedProductMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MakeSemiFinishedProductClickListener implements View.OnClickListener {
    public final MakeSemiFinishedProductMainActivity activity;

    public MakeSemiFinishedProductClickListener(MakeSemiFinishedProductMainActivity makeSemiFinishedProductMainActivity) {
        this.activity = makeSemiFinishedProductMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MakeSemiFinishedProductMainActivity makeSemiFinishedProductMainActivity = this.activity;
        int defaultValue = MakeSemiFinishedProductMainActivity.defaultValue;
        // Throws if the stored activity is null, before the picker is requested.
        Intrinsics.checkNotNullParameter(makeSemiFinishedProductMainActivity, "this$0");
        makeSemiFinishedProductMainActivity.showDepartmentPicker(new DepartmentSelectedListener(makeSemiFinishedProductMainActivity));
    }
}
