/*
 * Keeps the check-out button of the credit settlement dialog and inflates the
 * dialog_credit_settlement_check_out layout. There is no bindable variable, so callers only get
 * direct access to that button.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCreditSettlementCheckOutBinding extends ViewDataBinding {
  public static final int bindingId = 0;

  @NonNull
  public final Button checkOutButton;

  public DialogCreditSettlementCheckOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button checkOutButton, TextView amount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkOutButton = checkOutButton;
  }

  @androidx.annotation.NonNull
  public static DialogCreditSettlementCheckOutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the root view.
    return androidx.databinding.ViewDataBinding.<DialogCreditSettlementCheckOutBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_credit_settlement_check_out, null,
      false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
