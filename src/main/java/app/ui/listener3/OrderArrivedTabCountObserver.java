/*
 * Observer that refreshes the count badge of the tab titled by take_away_dynamic_order_arriver
 * each time its source emits. The badge text comes from the fragment's view model rather than from
 * the emitted list.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.lifecycle.Observer;

import app.business.AppHelper;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderArrivedTabCountObserver implements Observer {
    public final TakeAwayDynamicFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TakeAwayDynamicFragment fragment = this.fragment;
        List list = (List) obj;
        int defaultTabIndex = TakeAwayDynamicFragment.defaultTabIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The tab is found by its localized title; if no tab has that title, nothing happens.
        TabLayout.Tab tab = fragment.findTab(AppHelper.getStringById(R.string.take_away_dynamic_order_arriver));
        if (tab != null) {
            View customView = tab.getCustomView();
            // A found tab must carry a custom view, because checkNotNull throws otherwise.
            Intrinsics.checkNotNull(customView);
            fragment.setTabCount(customView, fragment.getViewModel().getCountText(AppHelper.getStringById(R.string.take_away_dynamic_order_arriver)));
        }
    }

    public OrderArrivedTabCountObserver(TakeAwayDynamicFragment fragment) {
        this.fragment = fragment;
    }
}
