/*
 * Base binding for the second-name settings layout with one switch, secondNameSwitch. It holds the
 * bindable SecondNameSetting whose enable flag the switch reflects. The subclass implements
 * setSecondNameSetting to store the value and request a rebind.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.SecondNameSetting;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingCheckOutSecondNameBinding extends ViewDataBinding {

  /**
   * The setting shown and edited by the switch. It may be null, and the subclass treats that as
   * unchecked.
   */
  @Bindable
  public SecondNameSetting mSecondNameSetting;

  @NonNull
  public final SimpleSwitch secondNameSwitch;

  public FragmentSettingCheckOutSecondNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleSwitch secondNameSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondNameSwitch = secondNameSwitch;
  }

  /**
   * The subclass stores the value, raises its dirty bit and requests a rebind.
   */
  public abstract void setSecondNameSetting(@Nullable SecondNameSetting secondNameSetting);

  @Nullable
  public SecondNameSetting getSecondNameSetting() {
    return mSecondNameSetting;
  }
}
