/*
 * Abstract base for a binding with no variables that holds the update screen's icon, SimpleSeekBar
 * progress bar and two TextViews for title and status. The constructor stores four of its view
 * arguments in fields, and the subclass decides which slot reaches which field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

public abstract class FragmentSettingSystemUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final SimpleSeekBar progressBar;

  @NonNull
  public final TextView updateTitleText;

  @NonNull
  public final TextView updateStatusText;

  public FragmentSettingSystemUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView updateIcon, LinearLayout rootLayout,
      SimpleSeekBar progressBar, TextView updateTitleText, TextView updateStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateIcon = updateIcon;
    this.progressBar = progressBar;
    this.updateTitleText = updateTitleText;
    this.updateStatusText = updateStatusText;
  }
}
