/*
 * Binds one raw inventory row: the name text shows item.name, and the CheckedTextView shows
 * item.count and is checked when the items list contains this item. It observes two sources
 * through local fields, the ObservableList in slot 0 and the item's count LiveData in slot 1. Each
 * change only sets a dirty bit, which executeBindings turns into targeted view updates. The
 * setters, onFieldChange and executeBindings share mDirtyFlags under the instance lock.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ItemSettingRawInventroyEditBindingImpl extends ItemSettingRawInventroyEditBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // line has an id but no expression; it lands in slot 3, which the parent receives as its
        // container argument.
        sViewsWithIds.put(R.id.line, 3);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public ItemSettingRawInventroyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSettingRawInventroyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the items list and 1 for item.count.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.checkedView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; every mask in executeBindings (0xf, 0xc, 0xd, 0xe)
                // includes it, so all three view updates run.
                mDirtyFlags = 0x8L;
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
        // ID 37 selects the item and 13 the list; any other ID returns false.
        if (37 == variableId) {
            setItem((com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter.MarginData) variable);
        }
        else if (13 == variableId) {
            setItems((androidx.databinding.ObservableList<com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter.MarginData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter.MarginData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable androidx.databinding.ObservableList<com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter.MarginData> Items) {
        // Moves the observer from the old list to the new one before storing it, so changes to the
        // old list no longer mark this binding dirty.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list and 1 is the count LiveData, matching the registration slots.
        switch (localFieldId) {
            case 0 :
                return onChangeItems(fieldId);
            case 1 :
                return onChangeItemCount(fieldId);
        }
        return false;
    }

    public final boolean onChangeItems(int fieldId) {
        // Only fieldId 0 is handled; any other field ID returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after setItem alone, dirtyFlags is 0x4, which matches masks 0xc, 0xd and
        // 0xe, so the name, checked state and count are all refreshed.
        com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter.MarginData item = mItem;
        boolean ItemsContains = false;
        androidx.databinding.ObservableList<com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter.MarginData> items = mItems;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemCount = null;
        java.lang.String itemCountGetValue = null;
        java.lang.String itemName = null;

        // 0xf is the union of every bit, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the item bit or the full rebind; only then is the name read.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // 0xe adds the count bit, so a new value on the count LiveData rereads the count
            // without touching the name.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.count
                        itemCount = item.getCount();
                    }
                    // Moves the LiveData observer to the current item's count; passing null drops
                    // the old observer, and later count updates set bit 0x2 through
                    // onChangeItemCount.
                    updateLiveDataRegistration(1, itemCount);


                if (itemCount != null) {
                    // read item.count.getValue()
                    itemCountGetValue = itemCount.getValue();
                }
            }
        }
        // 0xd is the list, item or full-rebind bit, so a count change alone (0x2) does not recheck
        // membership; with a null list the row stays unchecked.
        if ((dirtyFlags & 0xdL) != 0) {

                if (items != null) {
                    // read items.contains(item)
                    ItemsContains = items.contains(item);
                }
            this.checkedView.setChecked(ItemsContains);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The count text goes onto the CheckedTextView itself; a null LiveData or value leaves
            // it with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedView, itemCountGetValue);
        }
        // Only item or full-rebind changes reach the name, so a count update leaves it alone.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): item.count
        flag 2 (0x4L): item
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
