/*
 * Base binding for a service discount row that takes two variables, a ratio and a
 * ServiceDiscountResult. Views arrive through the constructor and are each kept under two names:
 * container/rlRoot, amountText/tvSecondary and nameText/tvPrimary. The setters are abstract so the
 * implementation can mark dirty bits and request a rebind, while the getters read the protected
 * fields directly. inflate builds the layout through inflateInternal and returns the cast binding.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;

public abstract class ItemOrderServiceDiscountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView tvPrimary;

  /**
   * Set it through setDiscountRate. Assigning the field directly sets no dirty bit, and no rebind
   * follows.
   */
  @Bindable
  protected Double ratio;

  /**
   * Set this through setDiscount for the same reason as ratio.
   */
  @Bindable
  protected ServiceDiscountResult serviceDiscount;

  public ItemOrderServiceDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView amountText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rlRoot = container;
    this.amountText = amountText;
    this.tvSecondary = amountText;
    this.nameText = nameText;
    this.tvPrimary = nameText;
  }

  public abstract void setDiscountRate(@Nullable Double ratio);

  @Nullable
  public Double getDiscountRate() {
    return ratio;
  }

  public abstract void setDiscount(@Nullable ServiceDiscountResult serviceDiscount);

  @Nullable
  public ServiceDiscountResult getDiscount() {
    return serviceDiscount;
  }

  @NonNull
  public static ItemOrderServiceDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, and the cast relies on the layout's generated binding
    // extending this class.
    return (ItemOrderServiceDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_service_discount, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
