/*
 * Observer on the list of scan take-away orders that refreshes the badge on the tab titled by the
 * ordering string. The list contents are not read; the count text is taken from the fragment's
 * view model.
 */
package app.ui.listener3;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;
import com.google.android.material.tabs.TabLayout;

import app.business.AppHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderingTabCountObserver implements Observer<List<ScanTakeAwayOrderDto>> {
    public final TakeAwayDynamicFragment fragment;

    public OrderingTabCountObserver(TakeAwayDynamicFragment takeAwayDynamicFragment) {
        this.fragment = takeAwayDynamicFragment;
    }

    @Override
    public final void onChanged(List<ScanTakeAwayOrderDto> list) {
        TakeAwayDynamicFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // If no tab carries this localized title, the update is skipped.
        TabLayout.Tab findTab = fragment.findTab(AppHelper.getStringById(R.string.ordering));
        if (findTab != null) {
            View customView = findTab.getCustomView();
            // A found tab without a custom view makes checkNotNull throw.
            Intrinsics.checkNotNull(customView);
            // The same title string keys both the tab lookup and getCountText, so the text lands
            // on the tab it was computed for.
            fragment.setTabCount(customView, fragment.getViewModel().getCountText(AppHelper.getStringById(R.string.ordering)));
        }
    }
}
