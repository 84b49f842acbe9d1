/*
 * Switches the daily settlement detail fragment to match the selected tab. The tab's text serves
 * as the fragment tag. A fragment not yet in the manager is created from the activity's
 * dailySettlement data and added to frameLayout. Every other fragment is then hidden and the
 * chosen one shown, all in one transaction. Unselecting or reselecting a tab changes nothing.
 */
package app.ui.listener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;
import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementAndHandoverDetailsOperationStatusFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementDetailsAverageStatisticsFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementDetailsCategoryStatisticsFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementDetailsIncomeOverviewFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementDetailsOrderSourceFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class SettlementTabListener implements TabLayout.OnTabSelectedListener {
    public final FragmentManager fragmentManager;
    public final SettingDailySettlementDetailsActivity activity;

    public SettlementTabListener(SettingDailySettlementDetailsActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    /*切换日结详情fragment*/
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A tab with no text throws NullPointerException. Because the text is the fragment tag, it
        // must be unique and must match one of the string resources compared below.
        String tabTitle = Objects.requireNonNull(tab.getText()).toString();
        Fragment currentFragment = fragmentManager.findFragmentByTag(tabTitle);
        if (currentFragment == null) {
            //仅在第一次启动根据不同情况注册不同fragment
            if (tabTitle.equals(activity.getResources().getString(R.string.activity_daily_settlement_details_income_overview))) {
                // Data is read from detailsViewModel only when the fragment is first created;
                // later selections reuse the tagged fragment instead of rebuilding it.
                currentFragment = new SettingDailySettlementDetailsIncomeOverviewFragment(activity.detailsViewModel.dailySettlement.getIncomeOverview());
            } else if (tabTitle.equals(activity.getResources().getString(R.string.activity_daily_settlement_details_operation_status))) {
                OperationStatus operationStatus = activity.detailsViewModel.dailySettlement.getOperationStatus();
                currentFragment = new SettingDailySettlementAndHandoverDetailsOperationStatusFragment(operationStatus);
            } else if (tabTitle.equals(activity.getResources().getString(R.string.fragment_report_source))) {
                // Only the settlement id is passed to the order source fragment, in its arguments
                // under "id".
                String id = activity.detailsViewModel.dailySettlement.getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                currentFragment = new SettingDailySettlementDetailsOrderSourceFragment();
                currentFragment.setArguments(bundle);
            } else if (tabTitle.equals(activity.getResources().getString(R.string.activity_daily_settlement_details_category_statistics))) {
                currentFragment = new SettingDailySettlementDetailsCategoryStatisticsFragment();
            } else {
                // A title that matches none of the five resources throws IllegalArgumentException,
                // so each new tab needs its own branch here.
                if (!tabTitle.equals(activity.getResources().getString(R.string.activity_daily_settlement_details_average_statistics))) {
                    throw new IllegalArgumentException("unregister fragment with tag:" + tabTitle);
                }
                currentFragment = new SettingDailySettlementDetailsAverageStatisticsFragment();
            }
            // Tagging with the title lets findFragmentByTag above return this fragment on later
            // selections.
            transaction.add(R.id.frameLayout, currentFragment, tabTitle);
        }
        // getFragments lists only fragments already added, so a fragment created in this
        // transaction is not yet listed, and the loop then only hides the others.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != currentFragment) {
                //没有选中的，都隐藏
                transaction.hide(fragment);
            } else {
                //如果已经添加了，就显示
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    //添加
                    transaction.add(R.id.frameLayout, fragment, tabTitle);
                }
            }
        }
        // Allows the commit even after the activity has saved its state; in that case the switch
        // may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
