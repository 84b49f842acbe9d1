/*
 * Maps the views of the pay-app item and keeps them in fields. There are no variables and no
 * expressions, so a bind pass only clears the dirty bits. sViewsWithIds lets mapBindings find the
 * icon by its id instead of by a binding tag.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

public class ItemSupportPayAppBindingImpl extends ItemSupportPayAppBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.icon goes to slot 1 of the two-slot bindings array, and slot 0 holds the root card.
    sViewsWithIds.put(R.id.icon, 1);
  }

  @NonNull
  public final CardView rootCard;

  public long mDirtyFlags = -1L;

  public ItemSupportPayAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
        sViewsWithIds));
  }

  private ItemSupportPayAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    rootCard = ((androidx.cardview.widget.CardView) bindings[0]);
    rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and true is returned for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push to the views, so clearing the bits only makes hasPendingBindings
    // report false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
