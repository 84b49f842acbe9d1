/*
 * On click, tells the semi-finished packet screen's view model to show the content tab and clears
 * the selected row.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SemiFinishedPacketActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SemiFinishedPacketClickListener implements View.OnClickListener {
    public final /* synthetic */ SemiFinishedPacketActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SemiFinishedPacketActivity semiFinishedPacketActivity = this.activity;
        int i2 = SemiFinishedPacketActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(semiFinishedPacketActivity, "this$0");
        // The tab is identified by contentLayout's view id, so observers of selectedTab have to
        // compare against view ids.
        semiFinishedPacketActivity.getViewModel().selectedTab.setValue(Integer.valueOf(semiFinishedPacketActivity.Binding.contentLayout.getId()));
        // The value -1 lies outside every list position, so no row is left selected after
        // switching tabs.
        semiFinishedPacketActivity.getViewModel().selectedPosition.setValue(-1);
    }

    public SemiFinishedPacketClickListener(SemiFinishedPacketActivity semiFinishedPacketActivity) {
        this.activity = semiFinishedPacketActivity;
    }
}
