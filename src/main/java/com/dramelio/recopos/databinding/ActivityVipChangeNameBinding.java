/*
 * Holds the views of the VIP name-change screen: the cancel and confirm buttons, the name edit
 * text, the clear icon and the numeric keypad. Each of these is also published under extra alias
 * fields that point to the very same object, so code reading either name gets one view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public abstract class ActivityVipChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView clearImageView;
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final Button confirmButton;
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NumericKeypadView keypad;
  @NonNull
  public final NumericKeypadView keyboardView;

  @NonNull
  public final EditText nameEditText;
  @NonNull
  public final EditText nameEdit;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etMemberName;

  /**
   * Every alias is assigned from the same argument, e.g. btnBack and cancelButton are one Button,
   * so text or listeners set through one name show through the other; since the fields are final,
   * a new alias must be set here.
   */
  public ActivityVipChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, CardView contentLayout, CardView contentLayout2,
      EditText nameEditText, ImageView clearImageView, LinearLayout contentLayout3,
      NumericKeypadView keypad, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.btnBack = cancelButton;
    this.confirmButton = confirmButton;
    this.btnConfirm = confirmButton;
    this.nameEditText = nameEditText;
    this.nameEdit = nameEditText;
    this.etName = nameEditText;
    this.etMemberName = nameEditText;
    this.clearImageView = clearImageView;
    this.ivClear = clearImageView;
    this.keypad = keypad;
    this.keyboardView = keypad;
  }
}
