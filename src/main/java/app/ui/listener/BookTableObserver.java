/*
 * Rebuilds the booking screen's area tabs and pages each time the observed list of areas changes.
 * The view pager gets a new adapter over the list, and a tab mediator links the pager to the tab
 * layout, with each tab set up by an area configurator over the same list.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableBookingViewPagerAdapter;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 区域列表变换
 */
public final class BookTableObserver implements Observer {

    public final BookTableActivity activity;

    /**
     * Kept between updates so the previous mediator can be detached before its replacement is
     * attached.
     */
    private TabLayoutMediator mediator;

    @Override
    public final void onChanged(Object o) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        List list = (List) o;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The first update finds no mediator, so only the tab clearing and rebuild run.
        if (mediator != null) {
            mediator.detach();
        }
        activity.Binding.tabLayout.removeAllTabs();
        activity.Binding.viewPager.setAdapter(new ShopTableBookingViewPagerAdapter(activity, list));
        mediator = new TabLayoutMediator(activity.Binding.tabLayout,
                activity.Binding.viewPager,
                true, true, new AreaTabConfigurator(list));
        mediator.attach();
    }

    public BookTableObserver(BookTableActivity activity) {
        this.activity = activity;
    }
}
