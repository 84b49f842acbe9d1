/*
 * Checks or unchecks one option row by whether the options list contains the row's option.
 * setSelectedOption sets bit 0x2, setOptions sets bit 0x1 and registers a listener on the list,
 * and invalidateAll sets bit 0x4. Changes to the list contents also set bit 0x1 through
 * onFieldChange. executeBindings reads both fields and writes the result to checkedText.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;

public class ItemBaseOptionBindingImpl extends ItemBaseOptionBinding {

    @NonNull
    public final CardView mboundView0;

    public ItemBaseOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemBaseOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which setOptions fills with the
        // list.
        super(bindingComponent, root, 1
            , (CheckedTextView) bindings[1]
            );
        this.checkedText.setTag(null);
        // The root CardView is kept only in this class because the base class declares no field
        // for it.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag; it falls inside the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        if (37 == variableId) {
            setSelectedOption((OptionAdapter.OptionItem) variable);
        }
        else if (13 == variableId) {
            setOptions((ObservableList<OptionAdapter.OptionItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedOption(@Nullable OptionAdapter.OptionItem SelectedOption) {
        this.mSelectedOption = SelectedOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setOptions(@Nullable ObservableList<OptionAdapter.OptionItem> Options) {
        // Registers the new list in slot 0 before storing it, so later changes to its contents
        // reach onFieldChange with localFieldId 0. Passing null drops the listener.
        updateRegistration(0, Options);
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableList options = (ObservableList) object;
        return onOptionsChanged(fieldId);
    }
    public final boolean onOptionsChanged(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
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
        OptionAdapter.OptionItem selectedOption = mSelectedOption;
        ObservableList<OptionAdapter.OptionItem> options = mOptions;
        boolean javaUtilListOptionsContainsSelectedOption = false;

        // Any of the three bits forces a recompute. A null list leaves the flag false, so the row
        // shows unchecked. Example: options [A, B] with selected option B gives true.
        if ((dirtyFlags & 0x7L) != 0 && options != null) {
            // read options.contains(selectedOption)
            javaUtilListOptionsContainsSelectedOption = options.contains(selectedOption);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.checkedText.setChecked(javaUtilListOptionsContainsSelectedOption);
        }
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
