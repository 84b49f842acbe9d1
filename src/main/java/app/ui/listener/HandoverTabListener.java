/*
 * Switches the handover details screen between its income overview page and its operation status
 * page as tabs are selected. Each page is a fragment tagged with the tab's text. It is created
 * from the shared SessionState.handoverRecord the first time its tab is selected, and reused after
 * that. Each selection runs one transaction: it adds the page if it is new, hides every other
 * fragment in the manager and shows the chosen one, so the frame displays one page at a time.
 */
package app.ui.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHandoverDetailsActivity;
import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementAndHandoverDetailsOperationStatusFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingHandoverDetailsIncomeOverviewFragment;
import com.google.android.material.tabs.TabLayout;

import app.business.SessionState;
import app.response.util.FormatUtils;

import java.util.Objects;

public class HandoverTabListener implements TabLayout.OnTabSelectedListener
{
    public final SettingHandoverDetailsActivity activity;
    public final FragmentManager fragmentManager;

    public HandoverTabListener(SettingHandoverDetailsActivity activity, FragmentManager fragmentManager)
    {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // The tab text is also the fragment tag. A tab with no text throws here, and two tabs with
        // the same text would share one fragment.
        String tabName = Objects.requireNonNull(tab.getText()).toString();
        Fragment currentFragment = fragmentManager.findFragmentByTag(tabName);
        if (currentFragment == null)
        {
            // With handover status 1, each page is built from the record's stored summary object.
            // Any other status passes the whole HandoverDto instead.
            if (tabName.equals(activity.getResources().getString(R.string.activity_daily_settlement_details_income_overview)))
            {
                if (SessionState.handoverRecord.getHandoverStatus() == 1)
                {
                    currentFragment = new SettingHandoverDetailsIncomeOverviewFragment(SessionState.handoverRecord.getIncomeOverview());
                }
                else
                {
                    currentFragment = new SettingHandoverDetailsIncomeOverviewFragment(SessionState.handoverRecord);
                }
            }
            else if (tabName.equals(activity.getResources().getString(R.string.activity_daily_settlement_details_operation_status)))
            {
                if (SessionState.handoverRecord.getHandoverStatus() == 1)
                {
                    OperationStatus operationStatus = SessionState.handoverRecord.getOperationStatus();
                    currentFragment = new SettingDailySettlementAndHandoverDetailsOperationStatusFragment(operationStatus);
                }
                else
                {
                    HandoverDto handoverDto = SessionState.handoverRecord;
                    currentFragment = new SettingDailySettlementAndHandoverDetailsOperationStatusFragment(handoverDto);
                }
            }
            else
            {
                // Text that matches neither page string throws instead of showing an empty frame,
                // so a new tab needs its own branch here.
                throw new IllegalArgumentException(FormatUtils.concatStrings("unregister fragment with tag:", tabName));
            }
            beginTransaction.add(R.id.frameLayout, currentFragment, tabName);
        }
        // Other fragments are hidden, not removed, so they keep their state when their tab is
        // picked again.
        for (Fragment existingFragment : fragmentManager.getFragments())
        {
            if (existingFragment != currentFragment)
            {
                beginTransaction.hide(existingFragment);
                continue;
            }
            if (existingFragment.isAdded())
            {
                beginTransaction.show(existingFragment);
            }
            else
            {
                beginTransaction.add(R.id.frameLayout, existingFragment, tabName);
            }
        }
        // Allowing state loss keeps a tab change made after the activity saved its state from
        // throwing, but that change may then be lost when the activity is restored.
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Unselecting or reselecting a tab needs no work, because selecting a tab already hides the
     * others.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
    }
}
