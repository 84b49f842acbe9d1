/*
 * Declares the views and three bindable values, the table, the job user adapter and the book
 * record adapter, for the shop table opening screen; a concrete subclass implements the three
 * setters and applies the values to the views. The constructor takes every located view but stores
 * ten of them, and the header card, info card, foot action layout and list layout are accepted and
 * dropped.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenBookRecordAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenJobUserAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public abstract class ActivityShopTableOpenBinding extends ViewDataBinding {
  @NonNull

  public final EditText inputField;

  @NonNull

  public final NumericKeypadView keypad;

  @NonNull

  public final RecyclerView bookRecordList;

  @NonNull

  public final RecyclerView jobUserList;

  @NonNull

  public final TextView tableNameText;

  @NonNull

  public final TextView amountText;

  @NonNull

  public final TextView statusText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * Written only through the subclass's setTable; getTable returns null until a table is set.
   */
  @Bindable
  public ShopTableDto mTable;

  @Bindable
  public ShopTableOpenJobUserAdapter mJobUserAdapter;

  @NonNull

  public final CustomToolbar toolbar;

  @Bindable
  public ShopTableOpenBookRecordAdapter mBookRecordAdapter;

  /**
   * The subclass passes its casts in this parameter order, so swapping two parameters of the same
   * type silently changes which view a field holds.
   */
  public ActivityShopTableOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView headerCard, CardView infoCard, LinearLayout headerLayout,
      LinearLayout footActionLayout, LinearLayout listLayout, LinearLayout bodyLayout,
      EditText inputField, NumericKeypadView keypad, RecyclerView bookRecordList,
      RecyclerView jobUserList, TextView tableNameText, TextView amountText, TextView statusText,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.keypad = keypad;
    this.bookRecordList = bookRecordList;
    this.jobUserList = jobUserList;
    this.tableNameText = tableNameText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.toolbar = toolbar;
  }

  /**
   * The setters are abstract because the subclass also marks its own dirty bit and requests a
   * rebind when a value is stored.
   */
  public abstract void setTable(@Nullable ShopTableDto table);

  @Nullable
  public ShopTableDto getTable() {
    return mTable;
  }

  public abstract void setJobUserAdapter(@Nullable ShopTableOpenJobUserAdapter jobUserAdapter);

  @Nullable
  public ShopTableOpenJobUserAdapter getJobUserAdapter() {
    return mJobUserAdapter;
  }

  public abstract void setBookRecordAdapter(@Nullable ShopTableOpenBookRecordAdapter bookRecordAdapter);

  @Nullable
  public ShopTableOpenBookRecordAdapter getBookRecordAdapter() {
    return mBookRecordAdapter;
  }
}
