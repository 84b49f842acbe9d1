/*
 * Abstract base holding the takeaway settings views: a switch, a header layout, a list and text
 * views, with no variables. The constructor fills takeawayHeaderLayout from its rootLayout
 * argument. It also sets branchShopText to the same TextView as takeawayTitleText, so both fields
 * name one view and text set through either shows in the same place.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingTakeawayAggregationBinding extends ViewDataBinding {
  @NonNull
  public final SimpleSwitch takeawaySwitch;

  @NonNull
  public final LinearLayout takeawayHeaderLayout;

  @NonNull
  public final RecyclerView takeawayList;

  @NonNull
  public final TextView takeawayTitleText;

  @NonNull
  public final TextView takeawayValueText;
  @NonNull
  public final TextView branchShopText;

  public FragmentSettingTakeawayAggregationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleSwitch takeawaySwitch, LinearLayout rootLayout,
      LinearLayout takeawayOperationLayout, RecyclerView takeawayList, TextView takeawayTitleText,
      TextView takeawayValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takeawaySwitch = takeawaySwitch;
    this.takeawayHeaderLayout = rootLayout;
    this.takeawayList = takeawayList;
    this.takeawayTitleText = takeawayTitleText;
    this.takeawayValueText = takeawayValueText;
    this.branchShopText = takeawayTitleText;
  }
}
