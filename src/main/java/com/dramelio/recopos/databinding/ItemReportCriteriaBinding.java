/*
 * Exposes the single Button of a report-criteria item so callers can set it up directly, without
 * any bound variables.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportCriteriaBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  public ItemReportCriteriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    // The Button is stored as given; nothing in this class binds data to it.
    this.button = button;
  }
}
