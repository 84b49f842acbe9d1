/*
 * Rebuilds the refund tabs whenever the list of refunds changes. Each element becomes one tab,
 * tagged with that element and titled with its 1-based number. The first tab is passed to the
 * activity's selection handler.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.OrderRefundSelectProductActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class RefundProductTabsObserver implements Observer {
    public final OrderRefundSelectProductActivity activity;

    public RefundProductTabsObserver(OrderRefundSelectProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        TabLayout tabLayout = activity.Binding.tabLayout;
        // Existing tabs are cleared first so repeated emissions do not stack duplicate tabs.
        tabLayout.removeAllTabs();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // tab titles are numbered from 1
            tab.setText(activity.getString(R.string.order_refund_times, i + 1));
            tab.setTag(list.get(i));
            if (i == 0) {
                // onTabSelected is called directly for the first tab, before it is added; an empty
                // list adds no tabs and selects nothing.
                activity.onTabSelected(tab);
            }
            tabLayout.addTab(tab);
        }
    }
}
