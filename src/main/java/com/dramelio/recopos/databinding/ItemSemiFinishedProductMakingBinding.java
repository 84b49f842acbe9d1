/*
 * Declares the row binding for one semi-finished product making record: the root frame, the name
 * text, and the bindable record whose getter returns whatever the subclass setter last stored.
 * setRecord is abstract so the subclass can mark its dirty flag and schedule a rebind.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;

public abstract class ItemSemiFinishedProductMakingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass setter; assigning this field directly skips the dirty flag and the
   * rebind, so the row would keep showing the old record.
   */
  @Bindable
  public SemiFinishedProductMakeRecordDto mRecord;

  public ItemSemiFinishedProductMakingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.tvName = tvName;
  }

  public abstract void setRecord(@Nullable SemiFinishedProductMakeRecordDto record);

  @Nullable
  public SemiFinishedProductMakeRecordDto getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemSemiFinishedProductMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSemiFinishedProductMakingBinding>inflateInternal(inflater, R.layout.item_semi_finished_product_making, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
