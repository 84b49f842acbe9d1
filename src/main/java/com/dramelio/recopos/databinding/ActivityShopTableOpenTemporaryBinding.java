/*
 * Declares the views and the bindable table adapter for the temporary table opening screen; the
 * concrete subclass implements setTableAdapter and attaches the adapter to the table list. Only
 * the name input, the table list and the title text are kept as fields, and the other four views
 * passed to the constructor are not stored.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenTemporaryTableAareAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityShopTableOpenTemporaryBinding extends ViewDataBinding {
  @NonNull

  public final AppCompatEditText nameInput;

  /**
   * Null until setTableAdapter runs; getTableAdapter returns it unchanged.
   */
  @Bindable
  public ShopTableOpenTemporaryTableAareAdapter mTableAdapter;

  @NonNull

  public final RecyclerView tableList;

  @NonNull

  public final TextView titleText;

  public ActivityShopTableOpenTemporaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView actionBtnContainer, AppCompatEditText nameInput,
      LinearLayout mainLayout, LinearLayout noTableLayout, RecyclerView tableList,
      CustomToolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.tableList = tableList;
    this.titleText = titleText;
  }

  public abstract void setTableAdapter(@Nullable ShopTableOpenTemporaryTableAareAdapter tableAdapter);

  @Nullable
  public ShopTableOpenTemporaryTableAareAdapter getTableAdapter() {
    return mTableAdapter;
  }
}
