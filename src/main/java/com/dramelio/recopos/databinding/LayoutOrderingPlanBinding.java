package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Ordering plan panel with two buttons, two lists and a summary line. The button row layout passed
 * in gets no field.
 */
public abstract class LayoutOrderingPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView summaryText;

  /**
   * button becomes firstButton, button1 becomes secondButton, recyclerView the first list and
   * recyclerView1 the second.
   */
  public LayoutOrderingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button1, LinearLayout linearLayout, RecyclerView recyclerView,
      RecyclerView recyclerView1, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = button;
    this.secondButton = button1;
    this.firstRecyclerView = recyclerView;
    this.secondRecyclerView = recyclerView1;
    this.summaryText = summaryText;
  }
}
