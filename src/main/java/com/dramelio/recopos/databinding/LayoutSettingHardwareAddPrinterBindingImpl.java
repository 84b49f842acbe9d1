/*
 * Concrete binding that maps a five-slot view array, with the root CardView at slot 0 and four ids
 * at slots 1 to 4, and passes it to the base class. There are no bound expressions or observed
 * fields, so the rest of the class only manages mDirtyFlags. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;

public class LayoutSettingHardwareAddPrinterBindingImpl extends LayoutSettingHardwareAddPrinterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.printerSelector, 2);
        sViewsWithIds.put(R.id.titleText9, 3);
        sViewsWithIds.put(R.id.button3, 4);
    }
    /**
     * A nonzero value means a rebind is pending. The initial -1 is replaced by 0x1 during
     * construction.
     */
    public long mDirtyFlags = -1L;

    public LayoutSettingHardwareAddPrinterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root plus edit_text, printerSelector, titleText9 and button3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutSettingHardwareAddPrinterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so cardView and the root view are the same object.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (CardView) bindings[0]
            , (DropDownSelectBoxes) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[3]
            );
        // cardView is the root, so this clears the root's tag before setRootTag attaches the
        // binding to it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value covers both the initial -1 and the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only effect, because no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
}
