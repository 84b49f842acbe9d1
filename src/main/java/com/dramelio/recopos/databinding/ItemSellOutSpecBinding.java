/*
 * Holds typed references to the name text, count text and divider view of one sell-out spec row,
 * each assigned once in the constructor after the base ViewDataBinding is set up.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSellOutSpecBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View divider;

  public ItemSellOutSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootFrame, TextView tvName, TextView tvCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvCount = tvCount;
    this.divider = divider;
  }
}
