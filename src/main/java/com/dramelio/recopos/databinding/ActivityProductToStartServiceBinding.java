/*
 * Holds typed references to a list screen's views: the item list, count, empty, price and total
 * labels, plus three text views found by id in the root. A subclass supplies the constructor
 * arguments in the parameter order shown.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityProductToStartServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final android.widget.TextView selectAll;

  @NonNull
  public final android.widget.TextView selectByType;

  @NonNull
  public final android.widget.TextView tvConfirm;

  public ActivityProductToStartServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseBtn, TextView clearBtn, RecyclerView itemList,
      LinearLayout llOptional, TextView submitBtn, TextView tvWidgetData,
      CustomToolbar typeboardToolbar, TextView priceText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    // emptyText is the view passed as submitBtn and countText is the one passed as tvWidgetData;
    // the field names differ from the parameter names.
    this.emptyText = submitBtn;
    this.countText = tvWidgetData;
    this.priceText = priceText;
    this.totalText = totalText;
    // Looked up in the root's hierarchy by id, not taken from the constructor arguments.
    this.selectAll = _root.findViewById(com.dramelio.recopos.R.id.selectAll);
    this.selectByType = _root.findViewById(com.dramelio.recopos.R.id.selectByType);
    this.tvConfirm = _root.findViewById(com.dramelio.recopos.R.id.tvConfirm);
  }
}
