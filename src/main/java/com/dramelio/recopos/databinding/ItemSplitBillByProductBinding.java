/*
 * Declares the views and the SplitOrderSingleProductInfo variable of a split-bill-by-product row;
 * the static inflate builds the concrete binding from item_split_bill_by_product.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderSingleProductInfo;

public abstract class ItemSplitBillByProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText productEditText;
  @NonNull
  public final EditText inputProductCount;

  @NonNull
  public final FrameLayout productFrameLayout;
  @NonNull
  public final FrameLayout flSplitBillName;

  @NonNull
  public final TextView productTextView;
  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Assigned by setProductInfo in the concrete binding, which also schedules the rebind that
   * refreshes the row's texts.
   */
  @Bindable
  public SplitOrderSingleProductInfo mProductInfo;

  public ItemSplitBillByProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText productEditText, FrameLayout productFrameLayout,
      View incProductKeypad, LinearLayout productRowLayout, TextView productTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productEditText = productEditText;
    // productEditText and inputProductCount, productFrameLayout and flSplitBillName, and
    // productTextView and tvErrorMsg each name one shared view, so either name reaches the same
    // widget.
    this.inputProductCount = productEditText;
    this.productFrameLayout = productFrameLayout;
    this.flSplitBillName = productFrameLayout;
    this.productTextView = productTextView;
    this.tvErrorMsg = productTextView;
  }

  public abstract void setProductInfo(@Nullable SplitOrderSingleProductInfo productInfo);

  @Nullable
  public SplitOrderSingleProductInfo getProductInfo() {
    return mProductInfo;
  }

  @NonNull
  public static ItemSplitBillByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the concrete binding for item_split_bill_by_product, cast from the ViewDataBinding
    // that inflateInternal gives back.
    return (ItemSplitBillByProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_split_bill_by_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
