/*
 * Base binding for the unpack row. It holds the amount EditText and the bindable UnpackInfo that
 * subclasses push to the views. inflate builds it from the item_supermarket_unpack layout with the
 * default binding component. setUnpackInfo is left abstract so the subclass can mark itself dirty
 * and rebind.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.UnpackInfo;

public abstract class ItemSupermarketUnpackBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountInput;
  @NonNull
  public final EditText etUnpackAmount;

  @Bindable
  public UnpackInfo mUnpackInfo;

  public ItemSupermarketUnpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    // Both fields refer to the same EditText, so code may use either name for the amount input.
    this.etUnpackAmount = amountInput;
  }

  public abstract void setUnpackInfo(@Nullable UnpackInfo unpackInfo);

  @Nullable
  public UnpackInfo getUnpackInfo() {
    return mUnpackInfo;
  }

  @NonNull
  public static ItemSupermarketUnpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemSupermarketUnpackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_supermarket_unpack, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
