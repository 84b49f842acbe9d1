/*
 * Click handler that asks the activity to show its department picker, handing it a new
 * DepartmentClickHandler built for that same activity on every click.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.MakeSemiFinishedProductMainActivity;

public final class SemiFinishedDepartmentClickListener
implements View.OnClickListener {
	public final MakeSemiFinishedProductMainActivity activity;

	public SemiFinishedDepartmentClickListener(MakeSemiFinishedProductMainActivity makeSemiFinishedProductMainActivity) {
		this.activity = makeSemiFinishedProductMainActivity;
	}

	@Override
	public final void onClick(View view) {
		MakeSemiFinishedProductMainActivity activity = this.activity;
		activity.showDepartmentPicker(new DepartmentClickHandler(activity));
	}
}
