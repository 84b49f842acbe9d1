/*
 * Base binding for the scan-order sound settings layout with one switch, playSoundSwitch. It holds
 * the bindable ShopScanCode whose sound flag the switch reflects. The subclass implements
 * setShopScanCode to store the value and trigger a rebind.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.ShopScanCode;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingCheckOutScanOrderPlaySoundBinding extends ViewDataBinding {

  @NonNull
  public final SimpleSwitch playSoundSwitch;

  /**
   * The scan code whose sound setting the switch shows and edits. It may be null, and the subclass
   * handles that case when binding.
   */
  @Bindable
  public ShopScanCode mShopScanCode;

  public FragmentSettingCheckOutScanOrderPlaySoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleSwitch playSoundSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playSoundSwitch = playSoundSwitch;
  }

  /**
   * The subclass stores the value, raises its dirty flag and requests a rebind.
   */
  public abstract void setShopScanCode(@Nullable ShopScanCode shopScanCode);

  @Nullable
  public ShopScanCode getShopScanCode() {
    return mShopScanCode;
  }
}
