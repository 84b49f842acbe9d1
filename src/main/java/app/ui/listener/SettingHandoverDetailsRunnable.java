/*
 * Fills the handover details screen from the current handover record in SessionState. It attaches
 * the tab listener, adds two tabs, and writes the shift users, POS number and time span. It also
 * sets which layouts and buttons are visible. Status 1 gets end user, end time and the print
 * button; any other status blanks the end fields, shows the start layout and hides print and
 * confirm.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.SettingHandoverDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import org.aspectj.lang.JoinPoint;

import app.report.settlement.BillPrintUtil;
import app.bean.util.PosHelper;
import app.business.SessionState;

public final class SettingHandoverDetailsRunnable implements Runnable {

    public final SettingHandoverDetailsActivity activity;

    public SettingHandoverDetailsRunnable(SettingHandoverDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SettingHandoverDetailsActivity activity = this.activity;
        JoinPoint.StaticPart staticPart = SettingHandoverDetailsActivity.onClickJoinPoint;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The listener is attached before the tabs are added, so selecting the first tab as it is
        // added already reaches the listener.
        activity.Binding.tabLayout.addOnTabSelectedListener(new HandoverTabListener(activity, fragmentManager));
        TabLayout tabLayout = activity.Binding.tabLayout;
        // true selects the income overview tab as it is added.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.activity_daily_settlement_details_income_overview), true);
        TabLayout tabLayout2 = activity.Binding.tabLayout;
        tabLayout2.addTab(tabLayout2.newTab().setText(R.string.activity_daily_settlement_details_operation_status));
        String startText = activity.getResources().getString(R.string.text_shift_time1) + ':' + SessionState.handoverRecord.getStartUserName();
        activity.Binding.startUserText.setText(startText);
        String endText = activity.getResources().getString(R.string.text_shift_second) + ':' + SessionState.handoverRecord.getEndUserName();
        // For any status other than 1, the end-user line is blank.
        if (SessionState.handoverRecord.getHandoverStatus() != 1) {
            endText = "";
        }
        activity.Binding.endUserText.setText(endText);
        String posNoText = "POS:" + SessionState.handoverRecord.getPos();
        activity.Binding.posText.setText(posNoText);
        // With status 1 the text reads label:start～end. Otherwise it stops at ～ with no end time.
        String timeText = activity.getResources().getString(R.string.text_time_w) + ':' + PosHelper.formatDateTime(SessionState.handoverRecord.getStartTime()) + "\uff5e" + (SessionState.handoverRecord.getHandoverStatus() == 1 ? PosHelper.formatDateTime(SessionState.handoverRecord.getEndTime()) : "");
        activity.Binding.timeText.setText(timeText);
        // 8 is View.GONE and 0 is View.VISIBLE, so the start layout shows only while status is not
        // 1.
        activity.Binding.startLayout.setVisibility(SessionState.handoverRecord.getHandoverStatus() == 1 ? 8 : 0);
        // Confirm shows only when handovers are enabled, the status is 1, and this record's id
        // equals the latest stored handover's id. queryLatestHandover is called twice: once for
        // the null check and once for the id.
        if (SessionState.getShop().isHandoverEnable() && SessionState.handoverRecord.getHandoverStatus() == 1 && BillPrintUtil.queryLatestHandover() != null && BillPrintUtil.queryLatestHandover().getId().equals(SessionState.handoverRecord.getId())) {
            activity.Binding.confirmButton.setVisibility(View.VISIBLE);
        } else {
            activity.Binding.confirmButton.setVisibility(View.GONE);
        }
        // The print button is visible only for status 1.
        activity.Binding.printButton.setVisibility(SessionState.handoverRecord.getHandoverStatus() == 1 ? 0 : 8);
    }
}
