/*
 * Declares the typed binding for the product card in the loss record add-option-or-product list.
 * It holds the root CardView and a name TextView, both final and set once by the concrete binding.
 * inflate builds it from item_loss_record_add_option_or_product_product through the data binding
 * runtime with the default component; the binding declares no variables.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

public abstract class ItemLossRecordAddOptionOrProductProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nameView;

  public ItemLossRecordAddOptionOrProductProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    // The card is the layout root, and nameView sits inside it.
    this.nameView = nameView;
  }

  @NonNull
  public static ItemLossRecordAddOptionOrProductProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLossRecordAddOptionOrProductProductBinding>inflateInternal(inflater, R.layout.item_loss_record_add_option_or_product_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
