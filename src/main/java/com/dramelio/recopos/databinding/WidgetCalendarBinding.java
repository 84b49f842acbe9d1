/*
 * Holds typed references to a calendar layout's title text and four RecyclerView lists, filled in
 * by the generated subclass.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 日历
 *
 */
abstract public class WidgetCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView weekList;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final RecyclerView yearList;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView tvTitle;

  public WidgetCalendarBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout rootLayout, RecyclerView weekList, RecyclerView dayList,
      RecyclerView monthList, RecyclerView yearList, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.weekList = weekList;
    this.dayList = dayList;
    this.monthList = monthList;
    this.yearList = yearList;
    this.titleText = titleText;
    // tvTitle is a second name for the same TextView as titleText, so both fields reach one view.
    this.tvTitle = titleText;
  }
}
