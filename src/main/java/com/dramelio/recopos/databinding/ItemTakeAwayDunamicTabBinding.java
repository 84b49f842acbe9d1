/*
 * Declares a ViewBinding for a take-away tab item that has no view fields and implements only
 * getRoot.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTakeAwayDunamicTabBinding implements ViewBinding
{
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
