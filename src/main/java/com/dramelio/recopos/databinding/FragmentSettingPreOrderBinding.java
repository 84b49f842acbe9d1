/*
 * Abstract binding base for the pre-order settings screen. It exposes a NumberEditText, two
 * LinearLayouts, three RadioButtons, a RadioGroup, two SimpleSwitches and a hint TextView as final
 * fields, plus a bindable PreOrderSettingBean.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingPreOrderBinding extends ViewDataBinding {
  @NonNull
  public final NumberEditText numberInput;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SimpleSwitch firstSwitch;

  @NonNull
  public final SimpleSwitch secondSwitch;

  @NonNull
  public final TextView hintText;

  /**
   * Nullable state whose setter is abstract, so how it reaches the views is left to the
   * implementing subclass.
   */
  @Bindable
  public PreOrderSettingBean mPreOrderSetting;

  public FragmentSettingPreOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      NumberEditText numberInput,
      LinearLayout firstLayout, LinearLayout secondLayout,
      RadioButton firstRadio, RadioButton secondRadio,
      RadioButton thirdRadio, RadioGroup radioGroup,
      SimpleSwitch firstSwitch,
      SimpleSwitch secondSwitch,
      TextView hintText) {
    // ViewDataBinding is set up with the component, root and local field count first; the final
    // view fields get their only values in the assignments that follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.numberInput = numberInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.radioGroup = radioGroup;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.hintText = hintText;
  }

  public abstract void setPreOrderSetting(@Nullable PreOrderSettingBean preOrderSetting);

  @Nullable
  public PreOrderSettingBean getPreOrderSetting() {
    return mPreOrderSetting;
  }
}
