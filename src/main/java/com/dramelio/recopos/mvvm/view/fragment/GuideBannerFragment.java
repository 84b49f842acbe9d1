/*
 * Runs a four-page intro banner that advances itself every 5000 ms and shows one indicator dot per
 * page; a nextBtn click navigates to the apply guide. init creates the AutoScrollHandler around
 * the pager, adds the dots, sets the adapter and schedules the first advance. On every page
 * change, the page listener highlights the matching dot and re-arms the delay, so a manual swipe
 * restarts the countdown. setListeners calls that listener directly, which uses the handler, so it
 * needs init to have run first. onDestroyView detaches the listener and drops pending scroll
 * messages.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentGuideBannerBinding;
import com.dramelio.recopos.mvvm.view.adapter.GuideBannerPagerAdapter;
import com.melvitix.tool.base.BaseFragment;

import java.lang.ref.WeakReference;

public class GuideBannerFragment extends BaseFragment<FragmentGuideBannerBinding> {

    /**
     * The number of entries sets both the dot count in init and the modulo in the page listener.
     */
    public static final GuideBannerPagerAdapter.BannerItem[] BANNER_ITEMS = {
            new GuideBannerPagerAdapter.BannerItem(R.mipmap.guide_banner_1, R.string.guide_banner_1),
            new GuideBannerPagerAdapter.BannerItem(R.mipmap.guide_banner_2, R.string.guide_banner_2),
            new GuideBannerPagerAdapter.BannerItem(R.mipmap.guide_banner_3, R.string.guide_banner_3),
            new GuideBannerPagerAdapter.BannerItem(R.mipmap.guide_banner_4, R.string.guide_banner_4),
    };

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Highlight the indicator dot of the current page
            for (int i = 0, childCount = binding.bannerLayout.getChildCount(),
                 selectIndex = position % BANNER_ITEMS.length; i < childCount; i++) {
                binding.bannerLayout.getChildAt(i).setSelected(i == selectIndex);
            }
            Handler handler = autoScrollHandler;
            // Removing first keeps at most one scroll message queued, so each page change restarts
            // the 5000 ms countdown instead of stacking timers.
            handler.removeMessages(AutoScrollHandler.WHAT);
            handler.sendEmptyMessageDelayed(AutoScrollHandler.WHAT, 5000);
        }
    };

    /**
     * Assigned in init; the page listener and onDestroyView both use it, so they rely on init
     * having run.
     */
    public AutoScrollHandler autoScrollHandler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_banner;
    }

    @Override
    public void init() {
        autoScrollHandler = new AutoScrollHandler(binding.bannerPager);

        int childCount = BANNER_ITEMS.length,
                dotSize = getResources().getDimensionPixelSize(R.dimen.banner_dot_size);
        for (int i = 0; i < childCount; i++) {
            View dot = new View(requireContext());
            dot.setBackgroundResource(R.drawable.guide_banner_dot);
            // Each dot is a square whose side is banner_dot_size pixels.
            binding.bannerLayout.addView(dot, dotSize, dotSize);
        }

        binding.bannerPager.setAdapter(new GuideBannerPagerAdapter(BANNER_ITEMS));

        // Clears any message left from an earlier view before scheduling the first advance.
        autoScrollHandler.removeMessages(AutoScrollHandler.WHAT);
        autoScrollHandler.sendEmptyMessageDelayed(AutoScrollHandler.WHAT, 5000);
    }

    @Override
    public void setListeners() {
        binding.bannerPager.addOnPageChangeListener(pageChangeListener);
        // addOnPageChangeListener does not fire for the page already shown, so the listener is
        // called by hand to highlight dot 0 and arm the timer.
        pageChangeListener.onPageSelected(0);

        binding.pageTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nextBtn) {
            NavHostFragment.findNavController(this).navigate(R.id.action_guide_banner_to_man_apply_guide);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener and the queued messages stops the handler from moving a pager
        // whose view is gone.
        binding.bannerPager.removeOnPageChangeListener(pageChangeListener);

        autoScrollHandler.removeMessages(AutoScrollHandler.WHAT);
    }

    /** Advances the banner pager by one page on each scroll message. */
    public static final class AutoScrollHandler extends Handler {
        /**
         * Message code used to schedule, cancel and recognise scroll requests.
         */
        private static final int WHAT = 0x242;

        /**
         * The weak reference lets the pager be collected while a delayed message is still pending;
         * handleMessage then finds null and returns.
         */
        public final WeakReference<ViewPager> pagerRef;

        public AutoScrollHandler(ViewPager viewPager) {
            this.pagerRef = new WeakReference<>(viewPager);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what != WHAT) return;
            ViewPager viewPager = pagerRef.get();
            if (viewPager == null) return;
            // Moves one page ahead with a smooth scroll; the onPageSelected that follows queues
            // the next message, which keeps the loop going.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }
}
