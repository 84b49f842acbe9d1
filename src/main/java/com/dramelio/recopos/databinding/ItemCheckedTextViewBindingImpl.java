/*
 * Binds a row whose CheckedTextView shows a text value and is checked when that text is in an
 * observable list of strings. Setters store a value, set its bit in dirtyFlags and request a
 * rebind. executeBindings later snapshots and clears the bits and pushes only the affected values
 * to the view. The list is registered as a watched field, so changes inside it arrive through
 * onFieldChange and mark the items bit just as setItems does.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class ItemCheckedTextViewBindingImpl extends ItemCheckedTextViewBinding {

    // bit 0: items, bit 1: text, bit 2: full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemCheckedTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into a two-slot array: slot 0 holds the root LinearLayout and slot 1 the
        // CheckedTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCheckedTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the slot that updateRegistration uses for the
        // observable items list.
        super(bindingComponent, root, 1,
            (CheckedTextView) bindings[1]);
        this.checkedText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets only the full-rebind bit, which executeBindings treats as covering both the text
        // and the checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean onItemsChanged(int localFieldId) {
        // The incoming id is compared with 0. Any other id leaves the flags alone and returns
        // false, so no rebind follows.
        if (localFieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onItemsChanged(fieldId);
        }
        return false;
    }

    @Override
    public void setItems(@Nullable ObservableList<String> Items) {
        // Registering under slot 0 moves the list listener to the new list, so edits to it reach
        // onFieldChange with local id 0.
        updateRegistration(0, Items);
        this.items = Items;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textGet = null;
        List<String> itemsContains = null;
        boolean itemsContainsText = false;
        List<String> items = this.items;
        String text = this.text;

        // Mask 0x7 recomputes the checked state on any change, and a null list leaves it false.
        // For example, after only setItems the flags are 0x1, so the check state is recomputed
        // while the 0x6 tests below skip resetting the text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (items != null) {
                    // read items.contains(text)
                    itemsContains = items;
                    itemsContainsText = itemsContains.contains(text);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read text
                textGet = text;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.checkedText, textGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.checkedText.setChecked(itemsContainsText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged, and an unknown id
        // returns false.
        if (37 == variableId) {
            setText((String) variable);
        }
        else if (13 == variableId) {
            setItems((ObservableList<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
