/*
 * Abstract binding base for the daily settlement operation status layout, holding two
 * RecyclerViews and two TextViews as final fields that its subclass fills through this
 * constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSettingDailySettlementDetailsOperationStatusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView amountTextView;

  public FragmentSettingDailySettlementDetailsOperationStatusBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView,
      TextView titleTextView, TextView statusTextView,
      TextView amountTextView, TextView footerTextView) {
    // ViewDataBinding has to be set up with the component, root and local field count before the
    // final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.statusTextView = statusTextView;
    this.amountTextView = amountTextView;
  }
}
