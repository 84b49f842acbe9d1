/*
 * Holds the edit text, clear icon and search icon of a text-field widget. A static inflate helper
 * builds the binding straight from its layout resource.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class WidgetDrawableEdittextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  public WidgetDrawableEdittextBinding(Object bindingComponent, View root, int localFieldCount,
      EditText editText, ImageView clearIcon, ImageView searchIcon) {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
  }

  @androidx.annotation.NonNull
  public static WidgetDrawableEdittextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates widget_drawable_edittext with the default binding component and
    // attaches the result to root only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<WidgetDrawableEdittextBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.widget_drawable_edittext, root,
      attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
