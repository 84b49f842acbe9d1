/*
 * Declares a ViewBinding type with just the getRoot accessor that the ViewBinding interface
 * requires.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }

}
