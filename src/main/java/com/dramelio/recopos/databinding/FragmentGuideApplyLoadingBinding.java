/*
 * Base binding exposing two text views of the loading layout, assigned once by a subclass
 * constructor that also passes its observed-field count to ViewDataBinding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideApplyLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingRichText;
  @NonNull
  public final TextView loadingText;

  public FragmentGuideApplyLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView loadingRichText, TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingRichText = loadingRichText;
    this.loadingText = loadingText;
  }
}
