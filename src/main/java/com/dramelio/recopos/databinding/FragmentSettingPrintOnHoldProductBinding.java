/*
 * Abstract base for a binding with one switch and a bindable Shop. The constructor keeps the
 * switch a subclass passes in, and getShop returns whatever the subclass's setShop last stored in
 * mShop, or null before any call.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingPrintOnHoldProductBinding extends ViewDataBinding {
  @NonNull
  public final SimpleSwitch printOnHoldSwitch;

  @Bindable
  public Shop mShop;

  public FragmentSettingPrintOnHoldProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleSwitch printOnHoldSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.printOnHoldSwitch = printOnHoldSwitch;
  }

  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }
}
