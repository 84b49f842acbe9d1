/*
 * Declares the typed binding for a list presentation row. A StringTripleHolder supplies the three
 * strings shown in the row's text views, and a row index chooses the row's background. Both
 * variables are nullable and are set through abstract setters in the concrete binding. inflate
 * builds the binding from item_list_presentation with the default component.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

import app.ui.listener2.StringTripleHolder;

public abstract class ItemListPresentationBinding extends ViewDataBinding {
  @Bindable
  public StringTripleHolder mPresentation;

  @Bindable
  public Integer mRowIndex;

  public ItemListPresentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresentation(@Nullable StringTripleHolder presentation);

  @Nullable
  public StringTripleHolder getPresentation() {
    return mPresentation;
  }

  public abstract void setRowIndex(@Nullable Integer rowIndex);

  /**
   * Returns the boxed index as set, which may be null; the concrete binding unboxes null as 0 when
   * it chooses a colour.
   */
  @Nullable
  public Integer getRowIndex() {
    return mRowIndex;
  }

  @NonNull
  public static ItemListPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemListPresentationBinding>inflateInternal(inflater, R.layout.item_list_presentation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
