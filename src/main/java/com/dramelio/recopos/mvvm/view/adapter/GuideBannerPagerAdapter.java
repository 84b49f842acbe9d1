/*
 * Pages through a fixed array of guide banners as if the list had no end. getCount reports
 * Integer.MAX_VALUE, and instantiateItem maps any page position onto the array with a modulo,
 * inflating a fresh banner view for each page. instantiateItem returns the root view itself as the
 * page key, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemGuideBannerBinding;

public class GuideBannerPagerAdapter extends PagerAdapter {
    public final BannerItem[] banners;

    public GuideBannerPagerAdapter(BannerItem[] banners) {
        this.banners = banners;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemGuideBannerBinding binding = (ItemGuideBannerBinding)
                DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_guide_banner, container, false);

        // For example, with 3 banners, position 7 shows index 1. The array must not be empty,
        // because a length of 0 makes the modulo throw ArithmeticException.
        BannerItem item = banners[position % banners.length];
        binding.setItem(item);

        // The view is attached here because inflation passed attach false, and the container has
        // to hold the page view when instantiateItem returns it.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * The resource pair bound to the banner layout: a drawable id and a caption string id.
     */
    public static class BannerItem {
        @DrawableRes
        public int resId;
        @StringRes
        public int textResId;

        public BannerItem(@DrawableRes int resId, @StringRes int textResId) {
            this.resId = resId;
            this.textResId = textResId;
        }
    }
}
