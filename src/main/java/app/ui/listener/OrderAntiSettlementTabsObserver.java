/*
 * Builds one tab for each item in an observed list and labels each with its 1-based number through
 * a refund-count string. The first tab goes to the activity's selection handler.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.OrderAntiSettlementKActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class OrderAntiSettlementTabsObserver implements Observer {
    public final OrderAntiSettlementKActivity activity;

    public OrderAntiSettlementTabsObserver(OrderAntiSettlementKActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List orders = (List) obj;
        TabLayout tabLayout = activity.Binding.tabLayout;
        int index = 0;
        for (Object order : orders) {
            int next = index + 1;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(activity.getString(R.string.order_refund_times, Integer.valueOf(next)));
            // The first tab goes to onTabSelected before addTab, so the activity handles it before
            // it is in the layout. For example, a list of three labels its tabs 1, 2 and 3, and an
            // empty list adds and selects nothing.
            if (index == 0) {
                activity.onTabSelected(tab);
            }
            tabLayout.addTab(tab);
            index = next;
        }
    }
}
