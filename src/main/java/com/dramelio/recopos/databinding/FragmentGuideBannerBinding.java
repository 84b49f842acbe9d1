/*
 * Base binding for the guide banner screen, holding the banner layout, pager and title views
 * handed over by the subclass. The constructor also receives a card view parameter but stores no
 * field for it.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentGuideBannerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final TextView pageTitle;

  public FragmentGuideBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout bannerLayout, ViewPager bannerPager, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bannerPager = bannerPager;
    this.pageTitle = pageTitle;
  }
}
