/*
 * Abstract binding for one in-storage statistics row with four text views for name, quantity,
 * price and total, plus the row index and list item as bindable values. Subclasses implement
 * setIndex and setItem. The getters return the last stored value, or 0 and null before any set.
 * inflate builds the binding from the item_material_statistics_in_storage layout with the default
 * binding component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList;

public abstract class ItemMaterialStatisticsInStorageBinding extends ViewDataBinding {
  /**
   * The four text views are received through the constructor and kept in final fields for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  /**
   * Backing fields use the m prefix here, unlike the check-storage bindings, so code that reads
   * them directly must use mIndex and mItem.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected MaterialStatisticsInStorageAsList mItem;

  public ItemMaterialStatisticsInStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView quantityText, TextView priceText,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  public abstract void setItem(@Nullable MaterialStatisticsInStorageAsList item);

  @Nullable
  public MaterialStatisticsInStorageAsList getItem() {
    return mItem;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemMaterialStatisticsInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMaterialStatisticsInStorageBinding>inflateInternal(inflater, R.layout.item_material_statistics_in_storage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
