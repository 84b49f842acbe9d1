/*
 * Applies hidden, text and checked to a step header's three CheckedTextViews. Each setter stores
 * its value, ORs in its own dirty bit (hidden 0x1, text 0x2, checked 0x4), reports its property id
 * and requests a rebind, and invalidateAll sets the full bit 0x8. executeBindings takes and clears
 * the flags under the object lock and updates only the views whose bit or the full bit is set.
 * Text goes to secondCheck, checked goes to all three checks, and !hidden goes to thirdCheck's
 * visibility through PosHelper.setVisibilityBinding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.util.PosHelper;

public class ViewGuideApplyHeadStepBindingImpl extends ViewGuideApplyHeadStepBinding  {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * thirdCheck exists only on this class, in slot 3, so code holding the base type can't reach it.
   */
  @NonNull
  public final android.widget.CheckedTextView thirdCheck;

  public ViewGuideApplyHeadStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id table, all four slots (the root and three checks) come from layout tags, and the
    // constructor then clears those tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ViewGuideApplyHeadStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.CheckedTextView) bindings[1]
      , (android.widget.CheckedTextView) bindings[2]
    );
    this.firstCheck.setTag(null);
    this.secondCheck.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thirdCheck = (android.widget.CheckedTextView) bindings[3];
    this.thirdCheck.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 replaces the all-ones initial value, which is set after the base
        // constructor returns and before this body runs.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids are 25 for hidden, 88 for text and 11 for checked, the same ids the setters pass to
    // notifyPropertyChanged. The boolean casts unbox, so a null value for 25 or 11 throws
    // NullPointerException.
    if (25 == variableId) {
      setHidden((boolean) variable);
    }
    else if (88 == variableId) {
      setText((java.lang.String) variable);
    }
    else if (11 == variableId) {
      setChecked((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHidden(boolean Hidden) {
    this.mHidden = Hidden;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void setChecked(boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    boolean hidden = false;
    java.lang.String view = null;
    boolean isVisible = false;
    boolean checked = false;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The values are read after the lock is released, and a setter that runs meanwhile sets its
    // bit again, so the next pass picks up the newer value.
    hidden = mHidden;
    view = mText;
    checked = mChecked;

    // Each mask pairs a value's bit with the full bit: 0x9 for hidden, 0xa for text and 0xc for
    // checked. After only setChecked(true) the flags are 0x4, and 0x4 & 0xc is nonzero while 0x4 &
    // 0x9 and 0x4 & 0xa are zero, so only the checked states change.
    if ((dirtyFlags & 0x9L) != 0) {
                        // read !hidden
                        isVisible = !hidden;
                    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondCheck, view);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.firstCheck.setChecked(checked);
      this.secondCheck.setChecked(checked);
      this.thirdCheck.setChecked(checked);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // hidden set to true gives isVisible false here, and how that maps to a visibility value is
      // up to PosHelper.setVisibilityBinding.
      PosHelper.setVisibilityBinding(this.thirdCheck, isVisible);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hidden
      flag 1 (0x2L): text
      flag 2 (0x4L): checked
      flag 3 (0x8L): null
    flag mapping end*/
}
