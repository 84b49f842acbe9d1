/*
 * Abstract binding for one check-storage statistics row, holding two bindable values: the row
 * index and the list item to show. Subclasses implement setIndex and setItem to store each value
 * and schedule a refresh. The getters return the stored value, which is 0 or null until set.
 * inflate builds the binding from the item_material_statistics_check_storage layout using the
 * default binding component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList;

public abstract class ItemMaterialStatisticsCheckStorageBinding extends ViewDataBinding {
  /**
   * Row position; the implementation uses its parity to choose the stripe colour.
   */
  @Bindable
  protected int index;

  @Bindable
  protected MaterialStatisticsCheckStorageAsList item;

  public ItemMaterialStatisticsCheckStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MaterialStatisticsCheckStorageAsList item);

  @Nullable
  public MaterialStatisticsCheckStorageAsList getItem() {
    return item;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return index;
  }

  @NonNull
  public static ItemMaterialStatisticsCheckStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMaterialStatisticsCheckStorageBinding>inflateInternal(inflater, R.layout.item_material_statistics_check_storage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
