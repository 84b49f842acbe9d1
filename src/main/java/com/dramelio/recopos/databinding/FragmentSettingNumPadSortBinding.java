/*
 * Abstract binding base for the numeric keypad sort setting. It holds a SimpleSwitch and a
 * bindable Shop that the generated subclass sets and binds to the switch.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingNumPadSortBinding extends ViewDataBinding {
  @NonNull
  public final SimpleSwitch simpleSwitch;

  @Bindable
  public Shop mShop;

  public FragmentSettingNumPadSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      SimpleSwitch simpleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleSwitch = simpleSwitch;
  }

  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }
}
