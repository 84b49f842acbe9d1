/*
 * Builds one round white view per adapter item and shows the selection through alpha alone.
 * setViewPager2 connects two sources of change: a page selection calls updateDots directly, and a
 * data-set change on the adapter rebuilds every dot, which then reapplies the alpha for the
 * pager's current item. The pager must already hold its adapter when setViewPager2 runs, because
 * only the adapter present at that moment gets the data observer. rebuildDots reads viewPager, so
 * setViewPager2 has to run first.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.helper.FadeDotsClickListener;

/**
 * One dot per page of a ViewPager2: the current page's dot is opaque, the others are faded.
 * Clicking a dot shows its page.
 */
public class FadeDotsIndicator extends LinearLayout {
    public ViewPager2 viewPager;
    public int dotSize;
    public int dotMargin;

    public FadeDotsIndicator(Context context) {
        this(context, null);
    }

    public FadeDotsIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into pixels once: at density 2.0 a dot is 16 px wide,
        // with an 8 px margin on every side.
        dotSize = (int) (8 * density);
        dotMargin = (int) (4 * density);
    }

    public void setViewPager2(ViewPager2 pager) {
        viewPager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    rebuildDots();
                }
            });
        }
        rebuildDots();
    }

    public void rebuildDots() {
        removeAllViews();
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.WHITE);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
            dot.setOnClickListener(new FadeDotsClickListener(this, i));
            addView(dot, params);
        }
        // With one page or none the row is hidden, since there is nothing to switch between.
        setVisibility(count > 1 ? VISIBLE : GONE);
        updateDots(viewPager.getCurrentItem());
    }

    public void updateDots(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
        }
    }
}
