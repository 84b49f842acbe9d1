/*
 * Exposes the item list and the name, device and time TextViews of an inflated order item,
 * together with an OrderDto variable. The concrete subclass's setOrder stores the order and fills
 * the three TextViews from it, while getOrder only returns the stored field.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

public abstract class ItemProductToStartServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView timeText;

  /**
   * The field is null until setOrder runs, and the subclass reads it again on each binding pass.
   */
  @Bindable
  public OrderDto mOrder;

  public ItemProductToStartServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemList, TextView nameText, TextView deviceText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.nameText = nameText;
    this.deviceText = deviceText;
    this.timeText = timeText;
  }

  public abstract void setOrder(@Nullable OrderDto order);

  @Nullable
  public OrderDto getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemProductToStartServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so inflation picks up any component registered
    // there.
    return ViewDataBinding.<ItemProductToStartServiceBinding>inflateInternal(inflater, R.layout.item_product_to_start_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
