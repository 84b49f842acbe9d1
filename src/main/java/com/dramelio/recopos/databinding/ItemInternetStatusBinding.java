/*
 * Declares the typed binding for an internet status item with a title text view and a content text
 * view. Each view is reachable under two field names that point at the same object.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInternetStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView title;

  public ItemInternetStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, TextView titleView) {
    // The fields are final and set once here from the views the concrete binding maps.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.content = contentView;
    this.titleView = titleView;
    this.title = titleView;
  }
}
