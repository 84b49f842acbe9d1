/*
 * Binds an UnpackInfo to a row with a name, a stock figure and a two-way amount field. The
 * preview's name and stock are read only when a new UnpackInfo is set or on a full refresh. The
 * amount LiveData is observed through local field slot 0, so its changes rebind the input. Typing
 * in the input runs inverseAmountListener, which writes the text back into that same LiveData.
 * Dirty bits are 0x1 for an amount change, 0x2 for a new UnpackInfo and 0x4 for a full refresh,
 * and executeBindings picks its work by mask.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.UnpackInfo;
import com.dramelio.recopos.mvvm.model.bean.UnpackPreview;

public class ItemSupermarketUnpackBindingImpl extends ItemSupermarketUnpackBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView stockView;

  // Writes the text of the amount input back into unpackInfo.getAmount()
  public InverseBindingListener inverseAmountListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs from the text watcher installed in executeBindings after each edit, taking the
      // current input text as a String.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
      // unpackInfo != null
      boolean unpackInfoJavaLangObjectNull = false;
      // unpackInfo.getAmount()
      androidx.lifecycle.MutableLiveData<java.lang.String> unpackInfoAmount = null;
      // unpackInfo
      com.dramelio.recopos.mvvm.model.bean.UnpackInfo unpackInfo = mUnpackInfo;
      // unpackInfo.getAmount() != null
      boolean unpackInfoAmountJavaLangObjectNull = false;

      unpackInfoJavaLangObjectNull = (unpackInfo) != (null);
      // If the UnpackInfo or its amount LiveData is null, the typed text is stored nowhere.
      if (unpackInfoJavaLangObjectNull) {

        unpackInfoAmount = unpackInfo.getAmount();

        unpackInfoAmountJavaLangObjectNull = (unpackInfoAmount) != (null);
        if (unpackInfoAmountJavaLangObjectNull) {

          // setValue notifies the observer registered in executeBindings, which sets bit 0x1 and
          // leads to a rebind that writes the same value back into the input.
          unpackInfoAmount.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public long mDirtyFlags = -1L;

  public ItemSupermarketUnpackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
        null));
  }

  private ItemSupermarketUnpackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observer slot used for the amount LiveData;
    // bindings[3] is the amount input handed to the base class.
    super(bindingComponent, root, 1, (EditText) bindings[3]);
    amountInput.setTag(null);
    rootLayout = ((android.widget.LinearLayout) bindings[0]);
    rootLayout.setTag(null);
    nameView = ((android.widget.TextView) bindings[1]);
    nameView.setTag(null);
    stockView = ((android.widget.TextView) bindings[2]);
    stockView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-refresh bit and the only one that installs the text watcher; it also
      // passes both the 0x6 and 0x7 masks, so every view is refreshed.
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
    if (37 == variableId) {
      setUnpackInfo((com.dramelio.recopos.mvvm.model.bean.UnpackInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUnpackInfo(@Nullable UnpackInfo unpackInfo) {
    this.mUnpackInfo = unpackInfo;
    synchronized (this) {
      // Bit 0x2 makes the next pass reread the preview name, stock and amount, and move the amount
      // observer to the new UnpackInfo's LiveData.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        MutableLiveData unpackInfoAmount = (MutableLiveData) object;
        // Slot 0 is the amount LiveData registered in executeBindings; returning true tells the
        // base class that a rebind is needed.
        return onAmountChanged(fieldId);
      }
    }
    return false;
  }

  // fieldId 0 means that the whole observed object changed
  public final boolean onAmountChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // 0x1 refreshes only the amount text; the name and stock views keep their values.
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
    com.dramelio.recopos.mvvm.model.bean.UnpackInfo unpackInfo = mUnpackInfo;
    java.lang.String unpackInfoPreviewStockJavaLangString = null;
    double unpackInfoPreviewStock = 0.0;
    java.lang.String unpackInfoPreviewName = null;
    java.lang.String unpackInfoAmountGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> unpackInfoAmount = null;
    UnpackPreview unpackInfoPreview = null;

    if ((dirtyFlags & 0x7L) != 0) {

      // Only bits 0x2 or 0x4 reach here, so a change inside the preview alone does not update the
      // name and stock views.
      if ((dirtyFlags & 0x6L) != 0) {

        if (unpackInfo != null) {
          // read unpackInfo.preview
          unpackInfoPreview = unpackInfo.getPreview();
        }

        if ((dirtyFlags & 0x6L) != 0) {
          // read unpackInfo.preview.stock
          unpackInfoPreviewStock =
              unpackInfoPreview != null ? unpackInfoPreview.getStock() : (double) 0;
          // read unpackInfo.preview.name
          unpackInfoPreviewName = unpackInfoPreview != null ? unpackInfoPreview.getName() : null;
        }
        // read String.valueOf(unpackInfo.preview.stock)
        unpackInfoPreviewStockJavaLangString = java.lang.String.valueOf(unpackInfoPreviewStock);
      }
      if ((dirtyFlags & 0x7L) != 0) {

        if (unpackInfo != null) {
          // read unpackInfo.amount
          unpackInfoAmount = unpackInfo.getAmount();
        }
        // Re-registering moves the observer to the current amount LiveData, or removes it when
        // that is null. After this, changes to an older UnpackInfo's amount no longer trigger
        // rebinds.
        updateLiveDataRegistration(0, unpackInfoAmount);
        if (unpackInfoAmount != null) {
          // read unpackInfo.amount.getValue()
          unpackInfoAmountGetValue = unpackInfoAmount.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null UnpackInfo, amount or amount value leaves the input with null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput,
          unpackInfoAmountGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Only the inverse listener is passed, so the watcher has no before-change or on-change
      // callbacks. It is attached only on the first bind or after invalidateAll.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverseAmountListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, unpackInfoPreviewName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockView, unpackInfoPreviewStockJavaLangString);
    }
  }
}
