/*
 * Base binding for a take-away reason row. It holds a CheckBox plus two bindable values: the
 * reason shown by this row and the list of reasons, which subclasses use to decide the checked
 * state. inflate builds it from the item_take_away_dialog_reason_select layout with the default
 * component. Both setters are abstract so the subclass can register observers and request a
 * rebind.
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

public abstract class ItemTakeAwayDialogReasonSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  public BrabeVia.Reason mReason;

  /**
   * The list is an ObservableList, so a subclass can react to changes in its contents as well as
   * to its replacement.
   */
  @Bindable
  public ObservableList<BrabeVia.Reason> mReasonList;

  public ItemTakeAwayDialogReasonSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setReason(@Nullable BrabeVia.Reason reason);

  @Nullable
  public BrabeVia.Reason getReason() {
    return mReason;
  }

  public abstract void setReasonList(
      @Nullable ObservableList<BrabeVia.Reason> reasonList);

  @Nullable
  public ObservableList<BrabeVia.Reason> getReasonList() {
    return mReasonList;
  }

  @NonNull
  public static ItemTakeAwayDialogReasonSelectBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTakeAwayDialogReasonSelectBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.item_take_away_dialog_reason_select, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
