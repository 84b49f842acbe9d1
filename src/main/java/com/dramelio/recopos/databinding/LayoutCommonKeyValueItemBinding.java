/*
 * Declares a key/value row binding that shows its bindable Pair in keyText and valueText. The
 * subclass implements setKeyValue to store the pair and schedule a rebind, and getKeyValue returns
 * the last pair stored. Of the views passed to the constructor, only the two texts are kept as
 * fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import kotlin.Pair;


public abstract class LayoutCommonKeyValueItemBinding extends ViewDataBinding {
  /**
   * executeBindings reads this on each bind. A direct assignment raises no dirty flag, so
   * setKeyValue is the way that refreshes the row.
   */
  @Bindable
  public Pair<String, String> mKeyValuePair;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  public LayoutCommonKeyValueItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView keyText,
      TextView valueText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
    this.valueText = valueText;
  }

  /**
   * Implementations store the pair and mark it dirty, so the next executeBindings copies it into
   * the two texts.
   */
  public abstract void setKeyValue(@Nullable Pair<String, String> keyValuePair);

  @Nullable
  public Pair<String, String> getKeyValue() {
    return mKeyValuePair;
  }
}
