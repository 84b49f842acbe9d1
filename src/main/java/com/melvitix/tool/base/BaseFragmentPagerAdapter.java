/*
 * Serves a fixed list of fragments, with optional titles, to a ViewPager and keeps every page it
 * creates attached.
 */
package com.melvitix.tool.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    public FragmentManager fragmentManager;
    public String[] titles;
    public List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, String[] titles, List fragments) {
        // With this behaviour only the current page's fragment reaches resumed; the others stay at
        // most started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragmentManager = fm;
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * Since super.destroyItem is not called, pages scrolled out of range are never detached, so
     * their views stay alive.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Fragments are kept; nothing is destroyed here
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The default returns POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages
        // instead of re-creating them.
        return super.getItemPosition(object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) {
            return null;
        }
        // titles must be at least as long as fragments, or a later position throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
