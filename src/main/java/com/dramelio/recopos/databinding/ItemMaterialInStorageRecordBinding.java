/*
 * Declares the bindable record and boxed position for one in-storage record row, with getters that
 * return them and setters left to the generated subclass, which marks the change and schedules a
 * rebind.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageRecordAdapter;

public abstract class ItemMaterialInStorageRecordBinding extends ViewDataBinding {
  // variables
  @Bindable
  public MaterialInStorageRecordAdapter.RecordItem mRecord;
  /**
   * Boxed, so it can be null; the subclass reads a null position as 0 through safeUnbox.
   */
  @Bindable
  public Integer mPosition;

  public ItemMaterialInStorageRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecord(@Nullable MaterialInStorageRecordAdapter.RecordItem record);

  @Nullable
  public MaterialInStorageRecordAdapter.RecordItem getRecord() {
    return mRecord;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
