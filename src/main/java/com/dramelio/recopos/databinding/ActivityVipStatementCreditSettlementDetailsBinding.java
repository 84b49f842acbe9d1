/*
 * Holds the view references for the VIP credit settlement details screen: an action button,
 * thirteen detail-item bindings, one operate-result binding, two RecyclerViews and a toolbar. A
 * subclass resolves these from the inflated layout and passes them to the constructor. The
 * constructor stores each one once in a final field, and callers then read the fields directly.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityVipStatementCreditSettlementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem0;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem1;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem2;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem3;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem4;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem5;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem6;

  /**
   * The operate-result row sits between detailItem6 and detailItem7 in both field and parameter
   * order. Moving it shifts every later positional argument.
   */
  @NonNull
  public final LayoutOperateResultItemBinding operateResultItem;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem7;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem8;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem9;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem10;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem11;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem12;

  /**
   * Both RecyclerViews are plain views, not included bindings, so nothing in this class sets their
   * adapters or contents.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  public ActivityVipStatementCreditSettlementDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button actionButton,
      LayoutVipStatementDetailsItemBinding detailItem0,
      LayoutVipStatementDetailsItemBinding detailItem1,
      LayoutVipStatementDetailsItemBinding detailItem2,
      LayoutVipStatementDetailsItemBinding detailItem3,
      LayoutVipStatementDetailsItemBinding detailItem4,
      LayoutVipStatementDetailsItemBinding detailItem5,
      LayoutVipStatementDetailsItemBinding detailItem6,
      LayoutOperateResultItemBinding operateResultItem,
      LayoutVipStatementDetailsItemBinding detailItem7,
      LayoutVipStatementDetailsItemBinding detailItem8,
      LayoutVipStatementDetailsItemBinding detailItem9,
      LayoutVipStatementDetailsItemBinding detailItem10,
      LayoutVipStatementDetailsItemBinding detailItem11,
      LayoutVipStatementDetailsItemBinding detailItem12, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.detailItem0 = detailItem0;
    this.detailItem1 = detailItem1;
    this.detailItem2 = detailItem2;
    this.detailItem3 = detailItem3;
    this.detailItem4 = detailItem4;
    this.detailItem5 = detailItem5;
    this.detailItem6 = detailItem6;
    this.operateResultItem = operateResultItem;
    this.detailItem7 = detailItem7;
    this.detailItem8 = detailItem8;
    this.detailItem9 = detailItem9;
    this.detailItem10 = detailItem10;
    this.detailItem11 = detailItem11;
    this.detailItem12 = detailItem12;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.toolbar = toolbar;
  }
}
