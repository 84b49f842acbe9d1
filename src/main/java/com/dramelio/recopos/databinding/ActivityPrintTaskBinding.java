/*
 * Holds typed references to one layout's views: a bill-format area, two cards, a content layout, a
 * task RecyclerView, tabs, a status label and a ViewPager. A subclass fills the fields through the
 * constructor and supplies the binding logic, while this class only stores the views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPrintTaskBinding extends ViewDataBinding {
  @NonNull
  public final BillFormatLayout billFormatLayout;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CardView topCard;

  /**
   * Arguments are matched by position, so the three CardView and two TextView parameters must come
   * in exactly this order; a swap would still compile but point fields at the wrong views.
   */
  public ActivityPrintTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BillFormatLayout billFormatLayout, CardView topCard, CardView middleCard, CardView bottomCard,
      LinearLayout contentLayout, RecyclerView taskList, TabLayout tabLayout, TextView statusText,
      TextView tvRefresh, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billFormatLayout = billFormatLayout;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.contentLayout = contentLayout;
    this.taskList = taskList;
    this.tabLayout = tabLayout;
    this.statusText = statusText;
    this.viewPager = viewPager;
  }
}
