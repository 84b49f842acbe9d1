/*
 * Abstract binding for a purchase-prepare row. It holds an icon view, a name view and a price
 * view, a bindable position and a bindable PurchaseDetailDto, and leaves the setters to the
 * generated subclass while the getters return the stored fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto;

public abstract class ItemMaterialPurchasePrepareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  // variables
  @Bindable
  public int mPosition;

  public ItemMaterialPurchasePrepareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView nameView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  /**
   * Protected, unlike mPosition, so code outside this package and its subclasses reads it through
   * getDetail.
   */
  @Bindable
  protected PurchaseDetailDto mDetail;

  public abstract void setDetail(@Nullable PurchaseDetailDto detail);

  @Nullable
  public PurchaseDetailDto getDetail() {
    return mDetail;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }
}
