/*
 * Supplies a ViewPager2 with one ShopTableBookingViewPagerFragment per area tab. Each page is
 * created fresh with that area's uuid in its arguments under the key "areaUuid", and the page
 * count follows the size of the list passed in.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableBookingViewPagerFragment;

import java.util.List;

public final class ShopTableBookingViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Held by reference from the constructor; getItemCount reads its current size on every call.
     */
    public List<? extends ShopTableAreaDto> areaTabs;

    public Fragment createFragment(int position) {
        String areaUuid = ((ShopTableAreaDto)this.areaTabs.get(position)).getAreaUuid();
        Bundle args = new Bundle();
        args.putString("areaUuid", areaUuid);
        Fragment fragment = new ShopTableBookingViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getItemCount() {
        return this.areaTabs.size();
    }

    public ShopTableBookingViewPagerAdapter(FragmentActivity fa, List<? extends ShopTableAreaDto> tabs) {
        super(fa);
        this.areaTabs = tabs;
    }
}
