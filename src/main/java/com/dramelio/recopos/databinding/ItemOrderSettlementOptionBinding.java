/*
 * Holds one TextView under two names, optionText and payChannelView, both assigned the same view
 * in the constructor, with no variables, setters or inflate helper.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderSettlementOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionText;
  @NonNull
  public final TextView payChannelView;

  public ItemOrderSettlementOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
    this.payChannelView = optionText;
  }
}
