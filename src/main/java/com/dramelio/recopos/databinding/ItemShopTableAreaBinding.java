/*
 * Abstract binding for a shop table area row with a check box and name text, plus three bindable
 * values: the row's area, the currently selected area and the row position. Each getter returns
 * its stored field. The setters are abstract, so storing a value and scheduling a rebind are left
 * to a subclass.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;

public abstract class ItemShopTableAreaBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkBox;

  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView tvOrderCount;

  @Bindable
  public ShopTableAreaDto mSelectedArea;

  /**
   * Boxed Integer, so the position may be null until it is set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public ShopTableAreaDto mArea;

  /**
   * The constructor takes two views and fills three fields from them.
   */
  public ItemShopTableAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkBox, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.tvOrderCount = nameText;
  }

  public abstract void setSelectedArea(@Nullable ShopTableAreaDto selectedArea);

  @Nullable
  public ShopTableAreaDto getSelectedArea() {
    return mSelectedArea;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setArea(@Nullable ShopTableAreaDto area);

  @Nullable
  public ShopTableAreaDto getArea() {
    return mArea;
  }
}
