/*
 * Fills the row's firstText and secondText from a Pair<String, String>. setData stores the pair,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under
 * the object lock. If bit 0x1 or the full-rebind bit 0x2 is set, it writes the pair's first part
 * to firstText and its second part to secondText. The constructor maps the inflated views and
 * calls invalidateAll, so the first pass runs even before any data is set.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;

public class LayoutVipStatementDetailsItemBindingImpl extends LayoutVipStatementDetailsItemBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slots 1 and 2 are the two text views; this table gives slots 3 to 5
    // to the views found by id, for the six slots passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.center, 3);
    sViewsWithIds.put(R.id.bottomImage, 4);
    sViewsWithIds.put(R.id.fourth, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public LayoutVipStatementDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LayoutVipStatementDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[5]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root and the two text views are cleared of the tags that mapBindings used to find them.
    this.rootLayout.setTag(null);
    this.secondText.setTag(null);
    this.firstText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces the all-ones initial value, which is set after the
        // base constructor returns. It also drops a pending 0x1, which is harmless because 0x2
        // passes the same 0x3 test and refreshes both texts.
        mDirtyFlags = 0x2L;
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
    // 37 is the id that setData reports through notifyPropertyChanged; any other id leaves the
    // binding untouched and returns false.
    if (37 == variableId) {
      setData((Pair<java.lang.String, java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Pair<java.lang.String, java.lang.String> Data) {
    // Bits from several setData calls made before the rebind merge into one pass, and that pass
    // shows only the latest pair.
    this.mData = Data;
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
    java.lang.String secondFormDataVal = null;
    java.lang.String firstFormDataVal = null;
    // The field is read once into a local, so both texts come from the same pair; with null data
    // both texts are set to null.
    Pair<java.lang.String, java.lang.String> dataVal = mData;

    // For example, setData(new Pair("A", "B")) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so
    // firstText gets A and secondText gets B.
    if ((dirtyFlags & 0x3L) != 0) {



                if (dataVal != null) {
                    // read data.second
                    secondFormDataVal = dataVal.getSecond();
                    // read data.first
                    firstFormDataVal = dataVal.getFirst();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, secondFormDataVal);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstFormDataVal);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
