/*
 * Declares the base of the semi-finished product details binding. It holds two text views, for
 * date and operator, and two bindable variables, a list adapter and a make-record DTO. The setters
 * are left to the implementation, so that it can mark dirty state and request a rebind.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedProductDetailsAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivitySemiFinishedProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView operatorText;

  /**
   * executeBindings in the subclass reads this field. Assign it through setAdapter, because
   * writing the field directly raises no dirty flag.
   */
  @Bindable
  public SemiFinishedProductDetailsAdapter mAdapter;

  /**
   * Same rule as the adapter: only setRecord marks the texts for recomputing.
   */
  @Bindable
  public SemiFinishedProductMakeRecordDto mRecord;

  public ActivitySemiFinishedProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, TextView dateText, TextView operatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.operatorText = operatorText;
  }

  public abstract void setAdapter(@Nullable SemiFinishedProductDetailsAdapter adapter);

  @Nullable
  public SemiFinishedProductDetailsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setRecord(@Nullable SemiFinishedProductMakeRecordDto record);

  @Nullable
  public SemiFinishedProductMakeRecordDto getRecord() {
    return mRecord;
  }
}
