/*
 * Binds the internet-check dialog layout: it maps views into an 8-slot array, passes seven of them
 * to DialogCheckInternetBinding and keeps the online flag as its only variable. setVariable with
 * id 31, or setOnline, stores the flag, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the instance lock and, if either
 * bit was set, chooses the title string and updates the close button through PosHelper.
 * mDirtyFlags is the shared state, always touched inside synchronized(this) by these methods.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCheckInternetBindingImpl extends DialogCheckInternetBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.statusIcon, 3);
    sViewsWithIds.put(R.id.deviceList, 4);
    sViewsWithIds.put(R.id.messageText3, 5);
    sViewsWithIds.put(R.id.settingsButton, 6);
    sViewsWithIds.put(R.id.cancel_button, 7);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public DialogCheckInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length, slots 0 through 7, the highest index being 7 for cancel_button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private DialogCheckInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's retryButton parameter receives slot 7, the view with id cancel_button, and
    // closeButton receives slot 2; indices must line up with sViewsWithIds or the casts fail.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.closeButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Starting with bit 0x2 forces one pass that sets the title and close-button state even if
    // setOnline is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending 0x1 bit, which is harmless because executeBindings
        // tests both bits through one 0x3 mask.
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
    // 31 is the id for online; any other id returns false without changing state.
    if (31 == variableId) {
      setOnline((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnline(@Nullable Boolean Online) {
    // Stored outside the lock; only the dirty bit update is synchronized.
    this.online = Online;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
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
      // Reading and zeroing the flags together means a setOnline that runs during this pass
      // triggers a later pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean online = this.online;
    boolean onlineValue = false;
    android.content.res.Resources titleTextResources = null;
    java.lang.String titleTextString = null;

    if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox maps a null Boolean to false, so an unset flag behaves like
                    // offline.
                    onlineValue = androidx.databinding.ViewDataBinding.safeUnbox(online);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 records the true branch and 0x4 the false branch, on the local copy only.
                dirtyFlags |= onlineValue ? 0x8L : 0x4L;
            }
                    titleTextResources = titleText.getResources();
                    // Example: online true loads fragment_setting_system_check_inner_internet;
                    // false or null loads fragment_setting_system_check_internet.
                    titleTextString = titleTextResources.getString(onlineValue ? R.string.fragment_setting_system_check_inner_internet : R.string.fragment_setting_system_check_internet);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The close button's visibility is handed to PosHelper with the same boolean that chose
        // the title, so both always reflect one reading of online.
        app.bean.util.PosHelper.setVisibilityBinding(this.closeButton, onlineValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
