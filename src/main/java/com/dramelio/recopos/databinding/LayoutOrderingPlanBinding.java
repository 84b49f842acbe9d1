/*
 * Holds the two buttons, two recycler views and a summary text of the ordering plan layout. Each
 * view can be reached under two field names that refer to the same object. The subclass supplies
 * the views, and the LinearLayout argument is not stored.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutOrderingPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button secondButton;
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final RecyclerView firstRecyclerView;
  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final RecyclerView secondRecyclerView;
  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final TextView summaryText;
  @NonNull
  public final TextView nameTv;

  public LayoutOrderingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button1, LinearLayout linearLayout, RecyclerView recyclerView,
      RecyclerView recyclerView1, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = button;
    // cancelBtn reuses firstButton, so both names always point at one Button; the same pairing
    // holds for confirmBtn, groupRv, productRv and nameTv with their counterparts.
    this.cancelBtn = firstButton;
    this.secondButton = button1;
    this.confirmBtn = secondButton;
    this.firstRecyclerView = recyclerView;
    this.groupRv = firstRecyclerView;
    this.secondRecyclerView = recyclerView1;
    this.productRv = secondRecyclerView;
    this.summaryText = summaryText;
    this.nameTv = summaryText;
  }
}
