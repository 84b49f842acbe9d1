/*
 * Binds the cancel-invoicing dialog layout by mapping its views into an 11-slot array and handing
 * them to the parent binding, with one bound variable, the selected type, that decides the title
 * text. setVariable or setSelectedType stores the value, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags and, when
 * either bit was set, picks one of two title strings. mDirtyFlags is the state these methods
 * share, and each method here touches it only inside synchronized(this).
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCancelInvoicingBindingImpl extends DialogCancelInvoicingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.leadingText, 4);
        sViewsWithIds.put(R.id.typeGroup, 5);
        sViewsWithIds.put(R.id.currentMonthButton, 6);
        sViewsWithIds.put(R.id.laterYearButton, 7);
        sViewsWithIds.put(R.id.reasonEdit, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
        sViewsWithIds.put(R.id.confirmButton, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCancelInvoicingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, slots 0 through 10, matching the highest index, 10, put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogCancelInvoicingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index has to match the slot mapBindings filled for that view; a wrong index
        // either throws ClassCastException or hands the parent the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags on the two views read from slots 0 and 1 once mapping has used them.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set so the first executeBindings writes the title even if no type is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is replaced; executeBindings
                // treats 0x1 and 0x2 alike through the 0x3 mask, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until an executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for the selected type; any other id leaves the state unchanged and
        // returns false.
        if (32 == variableId) {
            setSelectedType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedType(@Nullable Integer SelectedType) {
        // The field is written before the lock is taken; only the dirty bit is set under
        // synchronization.
        this.mSelectedType = SelectedType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // Copying and clearing the flags under one lock means a setter that runs during this
            // pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedType = this.mSelectedType;
        boolean selectedTypeIsOtherReason = false;
        android.content.res.Resources titleTextResources = null;
        java.lang.String titleTextString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into 0, so null, 0, 1 or any value other than 2 all count
                // as false here; only 2 selects the second title.
                selectedTypeIsOtherReason = (androidx.databinding.ViewDataBinding.safeUnbox(selectedType)) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedTypeIsOtherReason) {
                        // 0x8 marks the value-2 branch and 0x4 the other; both are set on the
                        // local copy only.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the title text depends on whether the selected type is 2
            if(selectedTypeIsOtherReason) {
                    // Example: selectedType 2 loads tip_cancel_invoicing_status_2, while null or 1
                    // load tip_cancel_invoicing_status_1.
                    titleTextResources = titleText.getResources();
                    titleTextString = titleTextResources.getString(R.string.tip_cancel_invoicing_status_2);
            }
            else {
                    titleTextResources = titleText.getResources();
                    titleTextString = titleTextResources.getString(R.string.tip_cancel_invoicing_status_1);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Same mask as above, so the title is only rewritten on a pass where the type changed
            // or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
