/*
 * Base binding for a layout with one switch, materialSelloutSwitch. The subclass supplies the view
 * and keeps its checked state in step with the data. The constructor hands the binding component,
 * root and observed-field count to ViewDataBinding, then stores the switch.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingCheckOutMaterialSelloutBinding extends ViewDataBinding {

  @NonNull
  public final SimpleSwitch materialSelloutSwitch;

  public FragmentSettingCheckOutMaterialSelloutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleSwitch materialSelloutSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialSelloutSwitch = materialSelloutSwitch;
  }
}
