/*
 * Declares the typed view handles and the bindable OrderDto for a reminder row that shows a nested
 * RecyclerView and three text fields. The constructor receives the four views already looked up
 * and keeps them in final fields. The order changes only through the abstract setOrder, which the
 * concrete subclass implements. The static inflate builds the row from
 * R.layout.item_food_deliver_reminder with the default binding component and returns it typed as
 * this class.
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

public abstract class ItemFoodDeliverReminderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView timeText;

  /**
   * Last order handed to setOrder and returned by getOrder; writing the field directly sets no
   * dirty flag, so no redraw follows.
   */
  @Bindable
  public OrderDto mOrder;

  public ItemFoodDeliverReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView userNameText, TextView deviceText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.userNameText = userNameText;
    this.deviceText = deviceText;
    this.timeText = timeText;
  }

  public abstract void setOrder(@Nullable OrderDto order);

  @Nullable
  public OrderDto getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemFoodDeliverReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFoodDeliverReminderBinding>inflateInternal(inflater, R.layout.item_food_deliver_reminder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
