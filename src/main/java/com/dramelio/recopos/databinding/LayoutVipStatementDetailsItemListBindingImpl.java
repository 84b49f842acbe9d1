/*
 * Fills a three-text row from a Triple<String, String, String>. setItem stores the triple, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the object
 * lock, and on bit 0x1 or 0x2 copies first, second and third into firstText, secondText and
 * thirdText. The constructor maps seven view slots and calls invalidateAll, so one pass runs
 * before any item is set and passes null to all three texts.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Triple;

public class LayoutVipStatementDetailsItemListBindingImpl extends LayoutVipStatementDetailsItemListBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The slots are root 0, firstText 1, secondText 2 and thirdText 3, and this table assigns
    // slots 4 to 6 to center, bottomImage and fourth, which makes the seven slots given to
    // mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.center, 4);
    sViewsWithIds.put(R.id.bottomImage, 5);
    sViewsWithIds.put(R.id.fourth, 6);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public LayoutVipStatementDetailsItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private LayoutVipStatementDetailsItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts must follow the base constructor's parameter order, which is not ascending: slot
    // 2 becomes secondText, slot 3 thirdText and slot 1 firstText.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[6]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root and the three text views are cleared of the tags that mapBindings used to find
    // them; the views mapped by id are left as they were.
    this.rootLayout.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.firstText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. executeBindings tests 0x3, so either this bit or setItem's
        // 0x1 sets all three texts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This is true from construction until the first executeBindings, and again after each setItem
    // or invalidateAll.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 37 is the id that setItem reports through notifyPropertyChanged. Any other id returns false.
    if (37 == variableId) {
      setItem((Triple<java.lang.String, java.lang.String, java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Triple<java.lang.String, java.lang.String, java.lang.String> Data) {
    this.mData = Data;
    // Bits from several setItem calls made before the rebind merge, so a single pass shows only
    // the last triple.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mDataGetFirst = null;
    java.lang.String mDataGetSecond = null;
    java.lang.String mDataGetThird = null;
    // A local copy lets all three reads use one object even if setItem replaces the field
    // meanwhile.
    Triple<java.lang.String, java.lang.String, java.lang.String> mData = this.mData;

    // For example, setItem(new Triple("a", "b", "c")) leaves 0x1, and 0x1 & 0x3 is nonzero, so
    // firstText gets a, secondText b and thirdText c. With a null item the three locals stay null
    // and all three texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (mData != null) {
                    // read mData.second
                    mDataGetSecond = mData.getSecond();
                    // read mData.third
                    mDataGetThird = mData.getThird();
                    // read mData.first
                    mDataGetFirst = mData.getFirst();
                }
    }
    // This test uses the same mask as the one above, so the texts are set only in passes that also
    // filled the locals.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, mDataGetSecond);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, mDataGetThird);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, mDataGetFirst);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
