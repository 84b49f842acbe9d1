/*
 * Declares the binding for a refund-reason row: one CheckBox, the reason shown in the row and the
 * observable list of reasons. The setters are abstract so the implementing class can track changes
 * and schedule rebinds.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;

public abstract class ItemRefundProductDialogReasonSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * The reason whose text labels the check box and whose presence in mReasons decides the checked
   * state.
   */
  @Bindable
  public BrabeVia.Reason mReason;

  /**
   * Assign through setReasons so that list changes are observed.
   */
  @Bindable
  public ObservableList<BrabeVia.Reason> mReasons;

  public ItemRefundProductDialogReasonSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * The implementation sets a dirty bit, notifies property id 37 and requests a rebind.
   */
  public abstract void setReason(@Nullable BrabeVia.Reason reason);

  @Nullable
  public BrabeVia.Reason getReason() {
    return mReason;
  }

  public abstract void setReasons(@Nullable ObservableList<BrabeVia.Reason> reasons);

  @Nullable
  public ObservableList<BrabeVia.Reason> getReasons() {
    return mReasons;
  }
}
