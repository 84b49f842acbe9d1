/*
 * Holds the views of the VIP phone-number change screen: the phone edit text, the clear icon and
 * the numeric keypad, each also exposed under alias fields that refer to the same object.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public abstract class ActivityVipChangePhoneNumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImageView;
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final NumericKeypadView keypad;
  @NonNull
  public final NumericKeypadView keyboardView;

  @NonNull
  public final EditText phoneEditText;
  @NonNull
  public final EditText etPhoneNum;
  @NonNull
  public final EditText etPhone;

  /**
   * All aliases come from the same argument, e.g. etPhoneNum and etPhone are the same EditText as
   * phoneEditText; being final, any new alias has to be assigned here.
   */
  public ActivityVipChangePhoneNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView contentLayout, CardView contentLayout2, EditText phoneEditText,
      ImageView clearImageView, LinearLayout contentLayout3, NumericKeypadView keypad,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEditText = phoneEditText;
    this.etPhoneNum = phoneEditText;
    this.etPhone = phoneEditText;
    this.clearImageView = clearImageView;
    this.ivClear = clearImageView;
    this.keypad = keypad;
    this.keyboardView = keypad;
  }
}
