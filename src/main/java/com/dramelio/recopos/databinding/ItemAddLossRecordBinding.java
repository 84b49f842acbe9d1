/*
 * Declares the typed view handles and the MaterialDto variable for the item_add_loss_record
 * layout, and leaves the variable's setter to a subclass. Callers get an instance from inflate and
 * then hand a material to setMaterial, which stores it in mMaterial and schedules a refresh of the
 * name and measure texts.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;

public abstract class ItemAddLossRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView measureText;

  @NonNull
  public final TextView nameText;

  /**
   * Only setMaterial marks this value dirty, so assigning the field directly changes nothing on
   * screen until some other rebind runs.
   */
  @Bindable
  public MaterialDto mMaterial;

  public ItemAddLossRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextView labelText, TextView measureText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.labelText = labelText;
    this.measureText = measureText;
    this.nameText = nameText;
  }

  public abstract void setMaterial(@Nullable MaterialDto material);

  @Nullable
  public MaterialDto getMaterial() {
    return mMaterial;
  }

  @NonNull
  public static ItemAddLossRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Builds the view tree from R.layout.item_add_loss_record and returns the binding object that
    // the data binding library creates for that layout.
    return ViewDataBinding.<ItemAddLossRecordBinding>inflateInternal(inflater, R.layout.item_add_loss_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
