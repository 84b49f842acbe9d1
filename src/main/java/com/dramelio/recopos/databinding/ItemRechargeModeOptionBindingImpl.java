/*
 * Keeps a recharge-mode option row's checked state in sync with whether the row's option is
 * contained in an observable list of options. setItem marks bit 0x2. setOptions marks bit 0x1 and
 * registers the list in local slot 0, so later list mutations also mark 0x1 through
 * onChangeOptions. executeBindings takes the bits under the lock and, if any of the three bits is
 * set, recomputes the checked state with List.contains.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.mvvm.view.adapter.RechargeModeOptionAdapter;

import java.util.List;

public class ItemRechargeModeOptionBindingImpl extends ItemRechargeModeOptionBinding  {

    @NonNull
    public final CardView mboundView0;

    public ItemRechargeModeOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemRechargeModeOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, for observing the options list.
        super(bindingComponent, root, 1
            , (CheckedTextView) bindings[1]
            );
        this.checkedView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It falls inside the 0x7 mask, so it recomputes
                // the checked state like a real change.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any unknown id is
        // rejected with false.
        if (37 == variableId) {
            setItem((RechargeModeOptionAdapter.ModeOption) variable);
        }
        else if (13 == variableId) {
            setOptions((ObservableList<RechargeModeOptionAdapter.ModeOption>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RechargeModeOptionAdapter.ModeOption SelectedOption) {
        this.mSelectedOption = SelectedOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setOptions(@Nullable ObservableList<RechargeModeOptionAdapter.ModeOption> Options) {
        // Registration comes first so slot 0 follows the new list and drops the old one. Changes
        // to a previously bound list then no longer reach this row.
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
        // Only slot 0, the options list, is ever registered, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeOptions(fieldId);
    }
    public final boolean onChangeOptions(int fieldId) {
        // Only a BR._all notification marks the options dirty and returns true to ask for a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RechargeModeOptionAdapter.ModeOption selectedOption = mSelectedOption;
        List<RechargeModeOptionAdapter.ModeOption> options = mOptions;
        boolean isChecked = false;
        // Any of options (0x1), selected option (0x2) or full refresh (0x4) triggers a recompute.
        long changedFlags = dirtyFlags & 0x7L;

        // checked when the selected options contain this option
        if (changedFlags != 0L && options != null) {
                // Uses the list's equals-based contains. For example, options [A, B] with selected
                // B gives checked; a null list leaves it unchecked.
                isChecked = options.contains(selectedOption);
        }
        if (changedFlags != 0L) {
                this.checkedView.setChecked(isChecked);
        }
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 1 (0x2L): selectedOption
        flag 2 (0x4L): null
    flag mapping end*/
}
