/*
 * Gives typed access to the price, status, subtitle and title TextViews and the container
 * LinearLayout of an inflated on-hold product item. It has no bindable variables, so callers set
 * the views directly. inflate returns the concrete subclass through the data binding library.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

public abstract class ItemProductOnHoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  /**
   * The local field count from the subclass is passed up unchanged, and each view argument is
   * stored in the final field of the same name.
   */
  public ItemProductOnHoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, TextView statusText, TextView subtitleText, TextView titleText,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.container = container;
  }

  @NonNull
  public static ItemProductOnHoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemProductOnHoldBinding>inflateInternal(inflater, R.layout.item_product_on_hold, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
