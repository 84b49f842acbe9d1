/*
 * Wires a LinearLayout-rooted search result row with no bound expressions. The constructor locates
 * five view slots, hands four of them to the parent's typed fields, tags the root and calls
 * invalidateAll, which sets the dirty flag and schedules a rebind. executeBindings only clears
 * that flag, after which hasPendingBindings turns false.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class ItemSemiFinishedPacketSearchResultBindingImpl extends ItemSemiFinishedPacketSearchResultBinding {
  @Nullable
    public static final SparseIntArray sViewsWithIds;
  static {
        // Slot numbers index the array mapBindings returns; the root takes slot 0, so the four ids
        // use 1 to 4 and the array size is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
    }
  @NonNull
  public final LinearLayout mboundView0;

  public ItemSemiFinishedPacketSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSemiFinishedPacketSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
        requestRebind();
    }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, as this binding holds no variables.
        return true;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId
      ) {
    // With no observed fields, every change notification is ignored and reported as unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
