/*
 * Runnable that fills the date tab strip on the daily settlement details screen. It first attaches
 * a SettlementTabListener built with the activity's fragment manager. It then adds tabs for income
 * overview, operation status, category statistics and average statistics. An order source tab goes
 * between operation status and category statistics, but only when the settlement's order source is
 * not empty.
 */
package app.ui.listener;

import androidx.fragment.app.FragmentManager;

import app.check.util.AppUtils;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import org.aspectj.lang.JoinPoint;

public final class SettingDailySettlementTabsRunnable implements Runnable {
    public final SettingDailySettlementDetailsActivity activity;

    public SettingDailySettlementTabsRunnable(SettingDailySettlementDetailsActivity settingDailySettlementDetailsActivity) {
        this.activity = settingDailySettlementDetailsActivity;
    }

    @Override
    public final void run() {
        SettingDailySettlementDetailsActivity settingDailySettlementDetailsActivity = this.activity;
        FragmentManager supportFragmentManager = settingDailySettlementDetailsActivity.getSupportFragmentManager();
        // The listener is attached before any tab exists, so it also receives the selection that
        // TabLayout makes automatically when the first tab is added.
        settingDailySettlementDetailsActivity.Binding.dateTabs.addOnTabSelectedListener(new SettlementTabListener(settingDailySettlementDetailsActivity, supportFragmentManager));
        TabLayout tabLayout = settingDailySettlementDetailsActivity.Binding.dateTabs;
        tabLayout.addTab(tabLayout.newTab().setText(R.string.activity_daily_settlement_details_income_overview));
        TabLayout tabLayout2 = settingDailySettlementDetailsActivity.Binding.dateTabs;
        tabLayout2.addTab(tabLayout2.newTab().setText(R.string.activity_daily_settlement_details_operation_status));
        // With the source tab there are five tabs and category statistics sits at index 3; without
        // it there are four and it sits at index 2, so code that relies on tab positions must
        // handle both.
        if (AppUtils.isNotEmpty(settingDailySettlementDetailsActivity.detailsViewModel.dailySettlement.getOrderSource())) {
            TabLayout tabLayout3 = settingDailySettlementDetailsActivity.Binding.dateTabs;
            tabLayout3.addTab(tabLayout3.newTab().setText(R.string.fragment_report_source));
        }
        TabLayout tabLayout4 = settingDailySettlementDetailsActivity.Binding.dateTabs;
        tabLayout4.addTab(tabLayout4.newTab().setText(R.string.activity_daily_settlement_details_category_statistics));
        TabLayout tabLayout5 = settingDailySettlementDetailsActivity.Binding.dateTabs;
        tabLayout5.addTab(tabLayout5.newTab().setText(R.string.activity_daily_settlement_details_average_statistics));
    }
}
