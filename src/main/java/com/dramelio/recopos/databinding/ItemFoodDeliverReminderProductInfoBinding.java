/*
 * Holds typed handles to the four text views and the container LinearLayout of a product-info
 * line, with no bindable variables. The concrete subclass supplies the views to the constructor.
 * The static inflate builds an instance from R.layout.item_food_deliver_reminder_product_info with
 * the default binding component. Callers must fill the text views themselves, since nothing here
 * sets their content.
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

public abstract class ItemFoodDeliverReminderProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final LinearLayout rootLayout;

  public ItemFoodDeliverReminderProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView quantityText, TextView priceText,
      TextView subtotalText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.subtotalText = subtotalText;
    this.container = container;
    // rootLayout and container reference the same LinearLayout instance, so a change made through
    // either name affects the other.
    this.rootLayout = container;
  }

  @NonNull
  public static ItemFoodDeliverReminderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFoodDeliverReminderProductInfoBinding>inflateInternal(inflater, R.layout.item_food_deliver_reminder_product_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
