/*
 * Shows a reason's text on the CheckBox and checks the box only when that reason is the same
 * object as the first entry of the reason list. Dirty bits are 0x1 for the list being set or
 * changed, 0x2 for the reason being set and 0x4 for a full refresh. Bits 0x8 and 0x10 are set only
 * inside executeBindings, to record whether the list is empty. The list is observed through local
 * field slot 0, so edits to it recompute the checked state without another setter call.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import app.check.util.AppUtils;


public class ItemTakeAwayDialogReasonSelectBindingImpl extends ItemTakeAwayDialogReasonSelectBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ItemTakeAwayDialogReasonSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
        null));
  }

  private ItemTakeAwayDialogReasonSelectBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves the observer slot for the reason list; bindings[1] is the
    // CheckBox and bindings[0] the root layout.
    super(bindingComponent, root, 1, (CheckBox) bindings[1]
    );
    checkBox.setTag(null);
    rootLayout = ((LinearLayout) bindings[0]);
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 37 sets the reason and id 13 sets the list. An object of the wrong type fails the cast
    // with ClassCastException.
    if (37 == variableId) {
      setReason((BrabeVia.Reason) variable);
    } else if (13 == variableId) {
      setReasonList((ObservableList) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReasonList(
      @Nullable ObservableList<BrabeVia.Reason> reasonList) {
    // Registering before storing moves the list observer to the new list, or removes it when the
    // list is null.
    updateRegistration(0, reasonList);
    this.mReasonList = reasonList;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setReason(@Nullable BrabeVia.Reason reason) {
    this.mReason = reason;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        ObservableList reasonList = (ObservableList) object;
        return onReasonListChanged(fieldId);
      }
    }
    return false;
  }

  // fieldId 0 means that the whole observed list changed
  public final boolean onReasonListChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrabeVia.Reason reason = mReason;
    boolean stringUtilsIsNotEmptyReasonListBooleanReasonInt0 = false;
    java.lang.String brabeViaGetBrabeVia = null;
    boolean booleanReasonInt0Reason = false;
    ObservableList<BrabeVia.Reason> reasonList = mReasonList;
    boolean stringUtilsIsNotEmptyReasonList = false;

    if ((dirtyFlags & 0x6L) != 0) {



      if (reason != null) {
        // read reason.brabeVia
        brabeViaGetBrabeVia = reason.getBrabeVia();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // read AppUtils.isNotEmpty(reasonList)
      stringUtilsIsNotEmptyReasonList = AppUtils.isNotEmpty(reasonList);
      if((dirtyFlags & 0x7L) != 0) {
        if(stringUtilsIsNotEmptyReasonList) {
            // 0x10 marks a non-empty list, so the identity test below may read element 0. 0x8
            // marks an empty list, which skips the test and leaves the result false.
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }

        if (((dirtyFlags & 0x10L) != 0)) {


      // read (reason == reasonList.get(0))
      booleanReasonInt0Reason = (reason == ((reasonList != null) ? ViewDataBinding.getFromList(reasonList, 0) : null));
    }
    // When isNotEmpty is false the box is unchecked, whatever the reason is.
    if ((dirtyFlags & 0x7L) != 0) {

        // read AppUtils.isNotEmpty(reasonList) ? (reason == reasonList.get(0)) : false
        stringUtilsIsNotEmptyReasonListBooleanReasonInt0 = ((stringUtilsIsNotEmptyReasonList) ? (booleanReasonInt0Reason) : (false));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.checkBox, stringUtilsIsNotEmptyReasonListBooleanReasonInt0);
    }
    // The text changes only on a new reason or a full refresh, so a list change alone keeps it; a
    // null reason gives null text.
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.checkBox, brabeViaGetBrabeVia);
    }
  }
}
