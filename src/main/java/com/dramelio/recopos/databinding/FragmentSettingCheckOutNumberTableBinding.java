/*
 * Base binding for the number-table settings layout. It exposes five views to callers: a plain
 * edit text, a container layout, two number entry fields and a switch. It declares no bindable
 * variables, so the subclass only has to supply the views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingCheckOutNumberTableBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NumberEditText firstNumberEditText;

  @NonNull
  public final NumberEditText secondNumberEditText;

  @NonNull
  public final SimpleSwitch switchView;

  /**
   * The views are taken in a fixed order: edit text, layout, first number field, second number
   * field, switch. The subclass's casts must follow this order.
   */
  public FragmentSettingCheckOutNumberTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, LinearLayout layout,
      NumberEditText firstNumberEditText, NumberEditText secondNumberEditText,
      SimpleSwitch switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.layout = layout;
    this.firstNumberEditText = firstNumberEditText;
    this.secondNumberEditText = secondNumberEditText;
    this.switchView = switchView;
  }
}
