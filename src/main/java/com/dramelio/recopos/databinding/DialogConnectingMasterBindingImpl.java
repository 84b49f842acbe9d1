/*
 * Binds the connecting-to-master dialog layout: it maps views into a 7-slot array, passes six of
 * them to DialogConnectingMasterBinding and keeps the connecting flag as its only variable.
 * setVariable with id 31 assigns the field directly, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the instance lock
 * and, when either bit is set, loads one of two title strings. mDirtyFlags is the only shared
 * state and these methods touch it only while synchronized.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogConnectingMasterBindingImpl extends DialogConnectingMasterBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusIcon, 2);
    sViewsWithIds.put(R.id.hintText3, 3);
    sViewsWithIds.put(R.id.detailText2, 4);
    sViewsWithIds.put(R.id.messageText2, 5);
    sViewsWithIds.put(R.id.cancel_button, 6);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public DialogConnectingMasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length, slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DialogConnectingMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5, id messageText2, becomes messageText and therefore statusText too; slots 3 and 4
    // become hintText and detailText.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Bit 0x2 guarantees one pass that writes the title, even with connecting still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; both bits lead to the same update through the 0x3
        // mask.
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
    // 31 is the id for connecting; the field is written here directly since the base class
    // declares no setter, and other ids return false.
    if (31 == variableId) {
      this.connecting = (Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(31);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under one lock keeps a concurrent setVariable from being lost; it will
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean connecting = this.connecting;
    java.lang.String titleTextString = null;

    if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns null into false, so an unset flag takes the second title.
                    boolean connectingValue = ViewDataBinding.safeUnbox(connecting);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks the true branch and 0x4 the false one, set on the local copy only.
                dirtyFlags |= connectingValue ? 0x8L : 0x4L;
            }
            Resources titleTextResources;
            int titleTextResId;
            // Example: connecting true loads fragment_setting_system_check_inner_internet; false
            // or null loads fragment_setting_system_check_internet.
            if (connectingValue) {
                titleTextResources = titleText.getResources();
                titleTextResId = R.string.fragment_setting_system_check_inner_internet;
            } else {
                titleTextResources = titleText.getResources();
                titleTextResId = R.string.fragment_setting_system_check_internet;
            }
            titleTextString = titleTextResources.getString(titleTextResId);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The title is only rewritten on a pass where connecting changed or everything was
        // invalidated.
        TextViewBindingAdapter.setText(this.titleText, titleTextString);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
