/*
 * Exposes the guide screen's guideText view. The concrete subclass passes both text views by
 * position, and newText is accepted but not kept as a field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView guideText;

  public ActivityGuideBinding(Object bindingComponent, View root, int localFieldCount
      , TextView newText
      , TextView guideText) {
    super(bindingComponent, root, localFieldCount);
    this.guideText = guideText;
  }
}
