/*
 * Base binding exposing a message and a title text view as final fields; a subclass finds the
 * views and passes them up together with its observed-field count.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideApplyFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public FragmentGuideApplyFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
