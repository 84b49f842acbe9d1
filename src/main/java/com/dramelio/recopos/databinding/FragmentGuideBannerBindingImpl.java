/*
 * Binds the guide banner screen's views with no variables and no observed fields, so its binding
 * pass does nothing beyond clearing the dirty flags. The constructor maps five slots, casts four
 * of them into the base class's view fields, and clears the root's tag.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.dramelio.recopos.R;

public class FragmentGuideBannerBindingImpl extends FragmentGuideBannerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; these ids fill slots 1 to 4 of the five that mapBindings creates.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_layout, 1);
    sViewsWithIds.put(R.id.banner_pager, 2);
    sViewsWithIds.put(R.id.pager_dots, 3);
    sViewsWithIds.put(R.id.nextBtn, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentGuideBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentGuideBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is registered.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (LinearLayout) bindings[3]
        , (ViewPager) bindings[2]
        , (TextView) bindings[4]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // Stores nothing for any id, yet reports every id as set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view depends on data, so the pass only clears the flags. This makes hasPendingBindings
    // return false until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
