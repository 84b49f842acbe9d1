package app.ui.listener3;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;
import com.google.android.material.tabs.TabLayout;

import app.business.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TakeAwayTabObserver implements Observer {
    public final TakeAwayDynamicFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final TakeAwayDynamicFragment fragment = this.fragment;
        // The tab is found by its title string, and nothing is updated if no tab has that title. A
        // found tab must have a custom view, which receives the order count for the same title.
        final TabLayout.Tab tab = fragment.findTab(AppHelper.getStringById(2131887884));
        if (tab != null) {
            final View customView = tab.getCustomView();
            Intrinsics.checkNotNull(customView);
            fragment.setTabCount(customView, fragment.getViewModel().getCountText(AppHelper.getStringById(2131887884)));
        }
    }

    public TakeAwayTabObserver(final TakeAwayDynamicFragment fragment) {
        this.fragment = fragment;
    }
}
