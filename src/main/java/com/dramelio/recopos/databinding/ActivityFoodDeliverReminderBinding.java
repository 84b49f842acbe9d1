/*
 * Exposes the food delivery reminder screen's item list, three text views and a
 * FoodDeliverReminderViewModel reference. The concrete subclass passes eight views by position and
 * implements setViewModel. getViewModel returns the protected mViewModel field, so it is null
 * until a model has been set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.viewmodel.FoodDeliverReminderViewModel;

public abstract class ActivityFoodDeliverReminderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView remarkText;

  /**
   * Only four of the eight views are stored. The extra title, edit button, empty layout and
   * toolbar are accepted but not kept.
   */
  public ActivityFoodDeliverReminderBinding(Object bindingComponent, View root
      , int localFieldCount
      , TextView extraTitleText
      , TextView editButton
      , RecyclerView itemList
      , LinearLayout emptyLayout
      , TextView titleText
      , CustomToolbar toolbar
      , TextView priceText
      , TextView remarkText) {
    super(bindingComponent, root, localFieldCount);
    this.itemList = itemList;
    this.titleText = titleText;
    this.priceText = priceText;
    this.remarkText = remarkText;
  }

  /**
   * Protected, so subclasses write it directly, while outside code goes through setViewModel.
   */
  @Bindable
  protected FoodDeliverReminderViewModel mViewModel;

  public abstract void setViewModel(@Nullable FoodDeliverReminderViewModel vm);

  @Nullable
  public FoodDeliverReminderViewModel getViewModel() {
    return mViewModel;
  }
}
