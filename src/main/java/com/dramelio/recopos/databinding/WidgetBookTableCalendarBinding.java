/*
 * Declares the views a calendar widget binding exposes as typed fields: two image buttons, four
 * RecyclerView lists and a title text. The constructor only stores the views the generated
 * subclass passes in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class WidgetBookTableCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final RecyclerView yearList;

  @NonNull
  public final RecyclerView weekList;

  @NonNull
  public final TextView titleText;

  public WidgetBookTableCalendarBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView previousButton, ImageView nextButton, LinearLayout rootLayout,
      RecyclerView monthList, RecyclerView dayList, RecyclerView yearList, RecyclerView weekList,
      TextView titleText) {
    // localFieldCount tells the base class how many observable fields the subclass watches.
    super(bindingComponent, root, localFieldCount);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.monthList = monthList;
    this.dayList = dayList;
    this.yearList = yearList;
    this.weekList = weekList;
    this.titleText = titleText;
  }
}
