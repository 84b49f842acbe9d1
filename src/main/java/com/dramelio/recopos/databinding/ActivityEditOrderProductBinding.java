/*
 * Exposes the product-editing screen's menu list, together with the Product and the menu adapter
 * it displays. The concrete subclass implements the two setters, each of which stores its value in
 * the matching @Bindable field and schedules a rebind. The getters only return those fields, so
 * they are null until set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductMenuAdapter;

public abstract class ActivityEditOrderProductBinding extends ViewDataBinding {
  @Bindable
  public Product mProduct;
  @Bindable
  public EditOrderProductMenuAdapter mAdapter;
  @NonNull
  public final RecyclerView menuList;

  /**
   * Only menuList is kept. The option layout, option menu layout and menu layout are accepted by
   * position but not stored.
   */
  public ActivityEditOrderProductBinding(Object bindingComponent, View root, int localFieldCount
      , FrameLayout optionLayout, LinearLayout optionMenuLayout, LinearLayout menuLayout
      , RecyclerView menuList) {
    super(bindingComponent, root, localFieldCount);
    this.menuList = menuList;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setAdapter(@Nullable EditOrderProductMenuAdapter adapter);

  @Nullable
  public EditOrderProductMenuAdapter getAdapter() {
    return mAdapter;
  }
}
