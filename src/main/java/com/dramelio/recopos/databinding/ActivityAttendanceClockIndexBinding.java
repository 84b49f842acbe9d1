/*
 * Holds the attendance-clock index screen's action button, search field, content layout and item
 * list for callers to reach by field. The constructor stores each view once. btnAttendanceList is
 * the same Button object as actionButton, and etSearch is the same EditText as searchInput, so a
 * listener or text set through one name is seen through the other.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityAttendanceClockIndexBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @NonNull
  public final Button btnAttendanceList;

  @NonNull
  public final EditText searchInput;
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  public ActivityAttendanceClockIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, CardView cardViewLeft, CardView cardViewRight,
      EditText searchInput, ConstraintLayout contentLayout, RecyclerView itemList,
      CustomToolbar customToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.btnAttendanceList = actionButton;
    this.searchInput = searchInput;
    this.etSearch = searchInput;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
  }
}
