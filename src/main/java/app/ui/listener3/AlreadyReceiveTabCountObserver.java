/*
 * Observer that refreshes the count badge on the tab titled by take_away_dynamic_already_receive
 * each time its source emits. The emitted value is never read; the badge text comes from the
 * fragment's view model, keyed by the same title string.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;
import com.google.android.material.tabs.TabLayout;

import app.business.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AlreadyReceiveTabCountObserver implements Observer {
    public final TakeAwayDynamicFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final TakeAwayDynamicFragment fragment = this.fragment;
        // Tabs are matched by their localized title, so if no tab carries this title the update is
        // skipped.
        final TabLayout.Tab tab = fragment.findTab(AppHelper.getStringById(R.string.take_away_dynamic_already_receive));
        if (tab != null) {
            final View customView = tab.getCustomView();
            // A matching tab must have a custom view, because checkNotNull throws when it is
            // missing.
            Intrinsics.checkNotNull(customView);
            fragment.setTabCount(customView, fragment.getViewModel().getCountText(AppHelper.getStringById(R.string.take_away_dynamic_already_receive)));
        }
    }

    public AlreadyReceiveTabCountObserver(final TakeAwayDynamicFragment fragment) {
        this.fragment = fragment;
    }
}
