package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.lifecycle.Observer;

import app.business.AppHelper;
import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Observer of an order list. It runs the stock-ask check only for a non-empty list, then updates the tab
 * badge either way.
 */
public final class TakeAwayDynamicListObserver implements Observer {
    public final TakeAwayDynamicFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        if (AppUtils.isNotEmpty(list)) {
            fragment.checkStockAsk();
        }
        // refresh the count shown on the matching tab
        TabLayout.Tab tab = fragment.findTab(AppHelper.getStringById(R.string.take_away_dynamic_wait_receive));
        if (tab != null) {
            View customView = tab.getCustomView();
            // A found tab must carry a custom view, and checkNotNull throws if it has none.
            Intrinsics.checkNotNull(customView);
            fragment.setTabCount(customView, fragment.getViewModel().getCountText(AppHelper.getStringById(R.string.take_away_dynamic_wait_receive)));
        }
    }

    public TakeAwayDynamicListObserver(TakeAwayDynamicFragment takeAwayDynamicFragment) {
        this.fragment = takeAwayDynamicFragment;
    }
}
