/*
 * LiveData observer that updates the rider-get tab of the take-away fragment. On every change it
 * finds the tab by that string title and writes the view model's count text for the same title
 * onto the tab's custom view. The emitted value itself is never read.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.lifecycle.Observer;

import app.business.AppHelper;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RiderGetTabCountObserver implements Observer {
    public final TakeAwayDynamicFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // refresh the count shown on the matching tab
        TabLayout.Tab tab = fragment.findTab(AppHelper.getStringById(R.string.take_away_dynamic_rider_get));
        // When no tab has that title, nothing is updated.
        if (tab != null) {
            View customView = tab.getCustomView();
            // A found tab must carry a custom view; checkNotNull throws if it does not.
            Intrinsics.checkNotNull(customView);
            fragment.setTabCount(customView, fragment.getViewModel().getCountText(AppHelper.getStringById(R.string.take_away_dynamic_rider_get)));
        }
    }

    public RiderGetTabCountObserver(TakeAwayDynamicFragment takeAwayDynamicFragment) {
        this.fragment = takeAwayDynamicFragment;
    }
}
