/*
 * Shows a Pair of strings in a key/value row. setKeyValue stores the pair, sets dirty bit 0x1,
 * notifies listeners of property 37 and asks for a rebind; executeBindings later writes first into
 * keyText and second into valueText. Bit 0x2 is the invalidate-all flag that the constructor sets,
 * so the first bind runs even if no pair was ever set. mapBindings builds a six-slot array: slots
 * 1 and 2 hold the two texts, and slots 3 to 5 come from sViewsWithIds.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;
import kotlin.Pair;


public class LayoutCommonKeyValueItemBindingImpl extends LayoutCommonKeyValueItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2, the key and value texts, are not in this map; mapBindings finds them through
    // their view tags, which the constructor then clears.
    sViewsWithIds.put(R.id.contentLayout, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.bottomDividerView, 5);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public LayoutCommonKeyValueItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutCommonKeyValueItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Removes the tags these two texts carried in the layout, as is done for the root above.
    this.keyText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2; executeBindings tests 0x3, so this alone makes the next bind write
        // both texts.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 37 is the binding variable id of the key/value pair
    if (37 == variableId) {
      // A value under id 37 that is not a Pair throws ClassCastException here.
      setKeyValue((kotlin.Pair<java.lang.String, java.lang.String>) variable);
    }
    else {
      // Any other id returns false, and nothing is stored.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setKeyValue(@Nullable Pair<String, String> KeyValuePair) {
    this.mKeyValuePair = KeyValuePair;
    synchronized(this) {
      // Bit 0x1 marks the pair as changed; the OR keeps bit 0x2 if a full invalidate is still
      // pending.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 37 changed before the rebind is scheduled.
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
      // Takes a snapshot of the flags and clears them under the lock, so a setKeyValue that
      // arrives during this bind raises a fresh flag and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlin.Pair<java.lang.String, java.lang.String> keyValuePair = mKeyValuePair;
    java.lang.String keyValuePairFirst = null;
    java.lang.String keyValuePairSecond = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null pair leaves both strings null, so both texts get null text; for example,
                // a pair of Total and 12.50 puts Total in keyText and 12.50 in valueText.
                if (keyValuePair != null) {
                    // read keyValuePair.first
                    keyValuePairFirst = keyValuePair.getFirst();
                    // read keyValuePair.second
                    keyValuePairSecond = keyValuePair.getSecond();
                }
    }
    // 0x3 covers both a new pair (0x1) and a full invalidate (0x2); with neither bit set, the
    // texts are left as they are.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, keyValuePairFirst);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, keyValuePairSecond);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): keyValuePair
      flag 1 (0x2L): null
  flag mapping end*/
}
